/*
 * Stand-in for the data-binding runtime (android.databinding.DataBindingComponent, which the build
 * normally generates). No binding adapter of this app is an instance method, so no binding reads
 * anything from the component and the interface stays empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
