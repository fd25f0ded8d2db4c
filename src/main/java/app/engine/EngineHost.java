/*
 * Callback interface whose implementers are told when an engine is ready.
 */
package app.engine;

public interface EngineHost extends EngineAware, O3.l_2 {
    void onEngineReady();
}
