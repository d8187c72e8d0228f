/*
 * Stand-in for androidx.databinding:databinding-runtime, which no registry serves: the components
 * that generated bindings may be handed. This module's layouts bind no adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
