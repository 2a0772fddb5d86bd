package com.dalrotia.client.ui.module_province.date.fragment

import com.dalrotia.client.base.BasePresenter

/**
 * Shared by the date, approval and editing tabs, none of which requests anything yet.
 */
class DatePresenter : BasePresenter<DateView>() {

}
