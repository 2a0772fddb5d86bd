package com.dalrotia.client.ui.module_mine

import androidx.fragment.app.Fragment

/**
 * The "mine" page. The main screen only checks for it when a tab is tapped again and does nothing
 * with it, and no tab shows it, so it has no content of its own.
 */
class MineFragment : Fragment() {

}
