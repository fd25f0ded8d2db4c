// Stand-in for the window extensions' layout component (androidx.window.extensions.layout.WindowLayoutComponent): a type only.
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
