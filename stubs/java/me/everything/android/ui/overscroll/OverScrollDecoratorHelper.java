// Stand-in for the overscroll-decor library (not served here): lists keep their plain edge behaviour.
package me.everything.android.ui.overscroll;

import androidx.recyclerview.widget.RecyclerView;

public class OverScrollDecoratorHelper {
  public static final int ORIENTATION_VERTICAL = 0;
  public static final int ORIENTATION_HORIZONTAL = 1;

  public static void setUpOverScroll(RecyclerView recyclerView, int orientation) {}
}
