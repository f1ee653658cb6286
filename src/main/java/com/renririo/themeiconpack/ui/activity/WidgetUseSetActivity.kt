/*
 * Lets the user pick an image for a home-screen widget of one of three sizes and passes the choice
 * to MyBaseWidget. onCreate first calls isChooseWidget, which reads the widget id and a size code
 * from the launching intent and sets currentSize. Only if that returns true does onCreate load the
 * JSON string list stored in App.dataStore under a key for that size, decode it with Gson and give
 * it to a WidgetUseAdapter built with this activity as its OnClickSetWidgetListener. onItemClick
 * then updates the widget, stores the id, path and a size code under keys for that size, and
 * closes the screen. currentSize is shared state, so it must be set before the adapter is built
 * with it.
 */
package com.renririo.themeiconpack.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.databinding.ActivityChooseWidgetBinding
import com.renririo.themeiconpack.enum_.SizeWidget
import com.renririo.themeiconpack.ui.adapter.WidgetUseAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.base.MyBaseWidget
import com.renririo.themeiconpack.ui.interfaces.OnClickSetWidgetListener
import com.renririo.themeiconpack.ui.widget.DefaultWidgetDecorator
import com.renririo.themeiconpack.ui.widget.GridSpacingWidgetSmallDecoration
import com.renririo.themeiconpack.util.DimensUtil
import com.renririo.themeiconpack.util.logInstance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class WidgetUseSetActivity : BaseActivity(), OnClickSetWidgetListener {
    private lateinit var binding: ActivityChooseWidgetBinding
    /**
     * Read lazily from the intent, with -1 when the extra is absent; isChooseWidget treats any
     * negative id as a plain browse and keeps the default size.
     */
    private val idWidget by lazy { intent.getIntExtra("key_widget_id", -1) }
    /**
     * Stays SIZE_2X2 when no widget id is passed or when the size code is 0.
     */
    private var currentSize = SizeWidget.SIZE_2X2

    /**
     * Gson cannot recover the element type of a generic list from its class, so the TypeToken
     * captures ArrayList<String> for fromJson.
     */
    private val typeList = object : TypeToken<ArrayList<String>>() {}.type
    private var adapter: WidgetUseAdapter? = null
    var list = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseWidgetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.imvToolbarBack.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // When this is false, none of the setup below runs: no title, adapter, layout manager or
        // empty view is set.
        if (isChooseWidget()) {
            binding.rcvImage.setHasFixedSize(true)
            adapter = WidgetUseAdapter(currentSize, this)

            // Each branch reads its own dataStore key; a null or empty string only shows the empty
            // view and leaves the RecyclerView without an adapter.
            when (currentSize) {
                SizeWidget.SIZE_2X2 -> {
                    binding.toolbar.tvToolBar.text = getString(R.string.mw_desktop_widget_2x2)
                    val json = App.dataStore.decodeString("key_list_small_widget")
                    if (json.isNullOrEmpty()) {
                        binding.emptyViewSub.visibility = View.VISIBLE
                    } else {
                        list = Gson().fromJson(json, typeList)
                        // Unlike the 4x2 and 4x4 branches, this one still submits the list and
                        // attaches the grid when the decoded list is empty, so the empty view
                        // shows over an empty grid.
                        binding.emptyViewSub.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                        adapter?.submitList(list)
                        val gridLayoutManager = GridLayoutManager(this, 2)
                        // The count check adds the decoration only once; it spaces a two-column
                        // grid by 15dp.
                        if (binding.rcvImage.itemDecorationCount == 0) {
                            binding.rcvImage.addItemDecoration(GridSpacingWidgetSmallDecoration(DimensUtil.dpToPx(15), 2))
                        }
                        binding.rcvImage.layoutManager = gridLayoutManager
                        binding.rcvImage.adapter = adapter
                    }
                }

                SizeWidget.SIZE_4X2 -> {
                    binding.toolbar.tvToolBar.text = getString(R.string.mw_desktop_widget_4x2)
                    val json = App.dataStore.decodeString("key_list_medium_widget")
                    if (json.isNullOrEmpty()) {
                        binding.emptyViewSub.visibility = View.VISIBLE
                    } else {
                        list = Gson().fromJson(json, typeList)
                        if (list.isNullOrEmpty()) {
                            binding.emptyViewSub.visibility = View.VISIBLE
                        } else {
                            binding.emptyViewSub.visibility = View.GONE
                            adapter?.submitList(list)
                            val linearLayoutManager = LinearLayoutManager(this)
                            if (binding.rcvImage.itemDecorationCount == 0) {
                                // The wider sizes use a single-column linear list with no
                                // horizontal and 15dp vertical spacing instead of a grid.
                                binding.rcvImage.addItemDecoration(DefaultWidgetDecorator(0, DimensUtil.dpToPx(15)))
                            }
                            binding.rcvImage.layoutManager = linearLayoutManager
                            binding.rcvImage.adapter = adapter
                        }
                    }
                }

                SizeWidget.SIZE_4X4 -> {
                    binding.toolbar.tvToolBar.text = getString(R.string.mw_desktop_widget_4x4)
                    val json = App.dataStore.decodeString("key_list_big_widget")
                    if (json.isNullOrEmpty()) {
                        binding.emptyViewSub.visibility = View.VISIBLE
                    } else {
                        list = Gson().fromJson(json, typeList)
                        if (list.isNullOrEmpty()) {
                            binding.emptyViewSub.visibility = View.VISIBLE
                        } else {
                            binding.emptyViewSub.visibility = View.GONE
                            adapter?.submitList(list)
                            val linearLayoutManager = LinearLayoutManager(this)
                            if (binding.rcvImage.itemDecorationCount == 0) {
                                binding.rcvImage.addItemDecoration(DefaultWidgetDecorator(0, DimensUtil.dpToPx(15)))
                            }
                            binding.rcvImage.layoutManager = linearLayoutManager
                            binding.rcvImage.adapter = adapter
                        }
                    }
                }

                else -> {}
            }

            logInstance.e("========>>> ${Gson().toJson(list)}")
        }
    }

    private fun isChooseWidget(): Boolean {
        // A negative id, including the -1 default, returns true without reading the size extra.
        if (idWidget < 0) return true
        return try {
            // Codes 0, 1 and 2 map to 2x2, 4x2 and 4x4, and the two larger sizes also record codes
            // 1 and 2. Any other code, such as -1 when the extra is absent, returns false so
            // onCreate builds nothing. The catch also turns any exception thrown here into false.
            when (intent.getIntExtra("key_widget_size", -1)) {
                0 -> {
                    currentSize = SizeWidget.SIZE_2X2
                }

                1 -> {
                    currentSize = SizeWidget.SIZE_4X2
                    App.dataStore.putInt("currentSize4x2", 1)
                }

                2 -> {
                    currentSize = SizeWidget.SIZE_4X4
                    App.dataStore.putInt("currentSize4x4", 2)
                }

                else -> {
                    return false
                }
            }
            true
        } catch (t: Exception) {
            false
        }
    }


    override fun onItemClick(path: String) {
        logInstance.e("___________ $path")

        // The widget is redrawn with the chosen path first, then the id, path and a size code are
        // saved under keys for the current size. 2x2 stores code 3, while 4x2 and 4x4 store the
        // same codes isChooseWidget writes.
        MyBaseWidget.updateWidget(this, idWidget, path, currentSize)
        when (currentSize) {
            SizeWidget.SIZE_2X2 -> {
                App.dataStore.putInt("idWidget2x2", idWidget)
                App.dataStore.putString("path2x2", path)
                App.dataStore.putInt("currentSize2x2", 3)
            }

            SizeWidget.SIZE_4X2 -> {
                App.dataStore.putInt("idWidget4x2", idWidget)
                App.dataStore.putString("path4x2", path)
                App.dataStore.putInt("currentSize4x2", 1)
            }

            SizeWidget.SIZE_4X4 -> {
                App.dataStore.putInt("idWidget4x4", idWidget)
                App.dataStore.putString("path4x4", path)
                App.dataStore.putInt("currentSize4x4", 2)
            }

            else -> {}
        }

        // Closing right after the save ends the flow after one pick.
        finish()
    }
}
