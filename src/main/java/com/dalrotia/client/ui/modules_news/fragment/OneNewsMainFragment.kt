package com.dalrotia.client.ui.modules_news.fragment

import androidx.fragment.app.Fragment

/**
 * The news home page. It shows no content yet.
 */
class OneNewsMainFragment : Fragment() {

    /**
     * Called when the tab showing this page is tapped again. The page loads nothing, so there is
     * nothing to reload.
     */
    fun refreshPage() {
    }
}
