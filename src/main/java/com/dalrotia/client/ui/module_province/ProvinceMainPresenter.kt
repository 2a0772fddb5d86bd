package com.dalrotia.client.ui.module_province

import com.dalrotia.client.base.BasePresenter

/**
 * The main screen only switches tabs and loads nothing, so this presenter has no requests.
 */
class ProvinceMainPresenter : BasePresenter<ProvinceMainView>() {

}
