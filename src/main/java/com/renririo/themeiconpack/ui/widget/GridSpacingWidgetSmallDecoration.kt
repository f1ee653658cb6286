package com.renririo.themeiconpack.ui.widget

/**
 * Grid spacing between the small widget tiles only, none at the outer edges.
 */
class GridSpacingWidgetSmallDecoration(spacing: Int, spanCount: Int) :
    GridSpacingItemDecoration(spacing, spanCount, false)
