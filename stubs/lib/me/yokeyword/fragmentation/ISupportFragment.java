/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), which no registry
 * serves: what SupportActivity and SupportFragment stack (SupportFragment implements it).
 */
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
