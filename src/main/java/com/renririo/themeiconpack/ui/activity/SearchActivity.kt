/*
 * Runs a keyword search for themes and shows the results in a scrolling gallery list; tapping an
 * item opens its preview. onCreate sets the layout, starts the banner reload loop, creates the
 * executor and then wires the list and the search listeners. The keyboard's search action sends a
 * request to the view model, whose live data hides the loading view, fills the adapter and
 * switches between the empty text and the list. The banner is loaded under a tag and removed under
 * that same tag in onDestroy.
 */
package com.renririo.themeiconpack.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norribex.admodule.manager.CemAdManager
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.search.SearchRequest
import com.renririo.themeiconpack.databinding.ActivitySearchBinding
import com.renririo.themeiconpack.ui.adapter.GalleryAdapter
import com.renririo.themeiconpack.ui.base.BaseActivity
import com.renririo.themeiconpack.ui.extension.hideKeyboard
import com.renririo.themeiconpack.ui.interfaces.OnClickGalleryListener
import com.renririo.themeiconpack.ui.viewmodel.SearchViewModel
import com.renririo.themeiconpack.ui.widget.ScollLinearLayoutManager
import com.renririo.themeiconpack.util.MainThreadExecutor
import com.renririo.themeiconpack.util.logInstance
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import java.util.Locale

class SearchActivity : BaseActivity(), OnClickGalleryListener {

    lateinit var binding: ActivitySearchBinding
    private val liveViewModel: SearchViewModel by viewModels()
    var adapter: GalleryAdapter? = null
    /**
     * Keeps the most recently submitted request; it is replaced on each non-blank search.
     */
    private var detailRequest: SearchRequest? = null
    /**
     * Must be set before the first search, because the search action passes it to getTheme with a
     * non-null assertion.
     */
    private var executor: MainThreadExecutor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBannerReload()
        executor = MainThreadExecutor()
        initRecyclerView()
        getSearch()

    }

    private fun initRecyclerView() {
        adapter = GalleryAdapter(this)
        val manager = ScollLinearLayoutManager(this)
        binding.recycvleViewSearch.layoutManager = manager
        OverScrollDecoratorHelper.setUpOverScroll(
            binding.recycvleViewSearch,
            OverScrollDecoratorHelper.ORIENTATION_VERTICAL
        )
        binding.recycvleViewSearch.adapter = adapter

        binding.edtSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the field has text, so clearing the field with the
            // icon hides the icon again through this watcher.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.ivClearText.visibility = View.VISIBLE
                } else {
                    binding.ivClearText.visibility = View.GONE
                }
            }

        })

        binding.ivClearText.setOnClickListener {
            binding.edtSearchText.setText("")
        }
    }

    private fun getSearch() {

        binding.edtSearchText.setOnEditorActionListener { textView, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the empty-result text as soon as a search is submitted; the isEmpty
                // observer decides whether it shows again.
                binding.textSearch.visibility = View.INVISIBLE
                val text = binding.edtSearchText.text.toString()
                // Writes the trimmed text back into the field, so "  Cat " is shown as "Cat" and
                // is sent as the keyword "cat".
                binding.edtSearchText.setText(text.trim())
                // Whitespace-only input shows a toast and sends no request.
                if (text.trim().isEmpty()) {
                    Toast.makeText(this, "Please enter keyword", Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                } else {
                    this@SearchActivity.hideKeyboard()
                    binding.loadingView.visibility = View.VISIBLE
                    // Each new search starts at page 1, with the keyword lowercased in the device
                    // locale.
                    val request =
                        SearchRequest(keyword = text.lowercase(Locale.getDefault()).trim(), page = 1)
                    detailRequest = request
                    logInstance.e(request.keyword)
                    liveViewModel.getTheme(this@SearchActivity, request, executor!!)
                }
            }

            // Both branches return false, so the editor's default action handling still runs after
            // the search.
            return@setOnEditorActionListener false
        }

        // Every emission ends the loading state and replaces the adapter's whole list.
        liveViewModel.searchLiveData.observe(this) {
            binding.loadingView.visibility = View.GONE
            adapter?.submitList(it)
        }

        // The empty text and the list are shown in turn, so only one of them is visible at a time.
        liveViewModel.isEmpty().observe(this) { isEmpty ->
            binding.textSearch.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.recycvleViewSearch.visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }

    override fun onItemClick(item: ChildContent) {
        PreviewThemeActivity.launch(this, item)
    }

    private fun loadBannerReload() {
        // Reload the banner every time the activity is resumed
        lifecycleScope.launch {
            // The block is cancelled when the activity leaves RESUMED and started again on the
            // next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance(this@SearchActivity).loadBannerAndShowByActivity(
                    this@SearchActivity,
                    binding.linearContent,
                    "banner_detail",
                    tag = tag
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same tag as the banner load, so the banner shown for this activity is the one
        // removed.
        CemAdManager.getInstance(this).removeBannerLoaded(tag)
    }


}
