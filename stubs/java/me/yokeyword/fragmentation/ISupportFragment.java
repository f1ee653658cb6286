// Stand-in for Fragmentation's fragment type: marks the fragments SupportActivity manages.
package me.yokeyword.fragmentation;

public interface ISupportFragment {}
