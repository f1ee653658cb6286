/*
 * Shows a single-column list of app entries supplied by RemoteConfigViewModel. initView starts the
 * view model's remote fetch, connects an ItemMoreAdapter to the list and observes
 * remoteConfigMoreApp, handing each non-null list to the adapter. The back icon finishes the
 * activity.
 */
package com.renririo.themeiconpack.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.renririo.themeiconpack.databinding.ActivityMoreAppBinding
import com.renririo.themeiconpack.ui.adapter.ItemMoreAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.viewmodel.RemoteConfigViewModel
import com.renririo.themeiconpack.ui.widget.GridSpacingItemDecoration
import com.renririo.themeiconpack.util.DimensUtil

class MoreAppActivity : BaseActivity() {
    private lateinit var binding: ActivityMoreAppBinding
    private var adapter: ItemMoreAdapter? = null

    private val remoteViewModel by viewModels<RemoteConfigViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // Starting the fetch before observing is fine, because LiveData hands an observer its
        // latest value when it attaches.
        remoteViewModel.getRemoteApp()

        binding.rcvMore.layoutManager = GridLayoutManager(this, 1)
        // initView is public, so this check keeps a repeated call from adding a second spacing
        // decoration.
        if (binding.rcvMore.itemDecorationCount == 0) {
            binding.rcvMore.addItemDecoration(
                GridSpacingItemDecoration(
                    DimensUtil.dpToPx(20), 1
                )
            )
        }

        adapter = ItemMoreAdapter(this)
        binding.rcvMore.adapter = adapter

        remoteViewModel.remoteConfigMoreApp.observe(this) { list ->
            if (list != null) {
                // A null emission is ignored, so the adapter keeps the last list it was given.
                adapter?.setData(list)
            }
        }

        binding.imvBack.setOnClickListener {
            finish()
        }
    }

}
