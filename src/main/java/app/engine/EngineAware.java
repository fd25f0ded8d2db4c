/*
 * Declares EngineAware, an interface that adds no methods of its own.
 */
package app.engine;

public interface EngineAware {
}
