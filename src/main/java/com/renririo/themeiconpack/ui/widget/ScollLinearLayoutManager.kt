package com.renririo.themeiconpack.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list layout for the app's scrolling screens.
 */
class ScollLinearLayoutManager(context: Context) : LinearLayoutManager(context)
