/*
 * A plain LinearLayoutManager; orientation and reversal come from the caller.
 */
package com.renririo.themeiconpack.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class CategoryLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
