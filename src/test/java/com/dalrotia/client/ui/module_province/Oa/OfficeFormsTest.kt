/*
 * Drives the office forms under Robolectric: each test builds a form's activity, reaches its views
 * through the generated binding of its layout or by id, fills the fields, taps submit and reads
 * what comes out. Depending on the form, that output is standard output, the latest toast, or log
 * entries under the FormData tag. The helpers all read Robolectric's shared shadow state.
 * ShadowToast and ShadowDialog give only the most recent toast or dialog, and ShadowLog keeps
 * every FormData entry of the test, so log checks compare against everything logged so far. Date
 * fields are set only through pick, which needs a field whose click opens a DatePickerDialog.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import com.dalrotia.client.R
import com.dalrotia.client.TestSupport.shownTexts
import com.dalrotia.client.databinding.ActivitySealApplicationBinding
import com.dalrotia.client.databinding.BackCarLayoutBinding
import com.dalrotia.client.databinding.ConsumablesFormBinding
import com.dalrotia.client.databinding.ConsumablesPutBinding
import com.dalrotia.client.databinding.VehicleApplyActivityBinding
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Each form opened by its own intent; the layouts are also bound with the bindings made for them. */
@RunWith(RobolectricTestRunner::class)
class OfficeFormsTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so its layout is
     * inflated and its listeners are attached before any tap.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * The first child of the android.R.id.content frame is the root of the layout the activity
     * set, which is the view the generated bind() calls expect.
     */
    private fun content(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Only each entry's message is kept. Entries pile up over the whole test, so every submit adds
     * to the same list.
     */
    private fun formLog(): List<String> = ShadowLog.getLogsForTag("FormData").map { it.msg }

    /** Taps a date field and picks that day (month 1-12) in the dialog it opens. */
    private fun pick(field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        // The click must open the dialog, because the latest dialog is cast here. A field that
        // opens nothing, or some other dialog, fails at this cast.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months run from zero, so March, passed as 3, becomes 2 here.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the dialog posted, so the field shows the chosen date before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun backCarPrintsTheLabelledFields() {
        val b = BackCarLayoutBinding.bind(content(open(BackCarActivity::class.java)))
        b.employeeIdEdittext.setText("E07")
        b.applicantEdittext.setText("王五")
        b.departmentSpinner.setSelection(2)
        b.fuelLitersEdittext.setText("30")
        b.initialMileageEdittext.setText("1200")
        b.returnMileageEdittext.setText("1350")
        b.importanceSpinner.setSelection(1)
        // The form prints its fields with println. System.out is swapped for a UTF-8 buffer during
        // the click and put back in finally even if the click throws. trimEnd drops the final
        // newline.
        fun submit(): String {
            val out = ByteArrayOutputStream()
            val saved = System.out
            System.setOut(PrintStream(out, true, "UTF-8"))
            try {
                b.submitButton.performClick()
            } finally {
                System.setOut(saved)
            }
            return out.toString("UTF-8").trimEnd()
        }
        // Spinner position 2 of the departments is 人事部 and position 1 of importance is 重要. An
        // unpicked return date prints its label followed by nothing.
        assertEquals(
            "员工编号: E07\n申请人: 王五\n所属部门: 人事部\n还车日期: \n加油升数: 30\n初始里程: 1200\n还车里程: 1350\n重要程度: 重要",
            submit()
        )
        pick(b.returnDatePicker, 2026, 3, 9)
        // The date is the fourth printed line, index 3, written as zero-padded yyyy-MM-dd.
        assertEquals("还车日期: 2026-03-09", submit().lines()[3])
    }

    @Test
    fun businessTripChecksInOrderThenPasses() {
        val a = open(BusinessTripActivity::class.java)
        fun submit(): String {
            a.findViewById<Button>(R.id.btnSubmit).performClick()
            // Each check reads only the latest toast. The sequence of messages shows the form
            // stops at the first field that fails and names only that field.
            return ShadowToast.getTextOfLatestToast()
        }
        fun pick(id: Int, day: Int) = pick(a.findViewById(id), 2025, 3, day)
        fun type(id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
        // Reads every item of both spinner adapters, so the two option lists are checked whole and
        // in order.
        val spinners = listOf(R.id.spDepartment, R.id.spPriority).map { a.findViewById<Spinner>(it).adapter }
        assertEquals(listOf(listOf("技术部", "市场部", "财务部", "人事部"), listOf("普通", "紧急", "非常重要")),
            spinners.map { s -> (0 until s.count).map { s.getItem(it) } })

        assertEquals("请填写所属公司", submit())
        type(R.id.etCompany, "城建公司")
        assertEquals("请选择出发日期", submit())
        pick(R.id.btnStartDate, 10)
        pick(R.id.btnEndDate, 12)
        assertEquals(listOf("2025-03-10", "2025-03-12"),
            listOf(R.id.btnStartDate, R.id.btnEndDate).map { a.findViewById<TextView>(it).text.toString() })
        type(R.id.etDays, "三")
        // A day count that is not a number passes the earlier checks but fails the numeric one.
        assertEquals("请输入有效的出差天数", submit())
        type(R.id.etDays, "3")
        type(R.id.etDestination, "上海")
        type(R.id.etCity, "上海市")
        type(R.id.etReason, "参加展会")
        assertEquals("数据验证通过，准备提交...", submit())
    }

    @Test
    fun carApplyEchoesTheFieldsInALongToast() {
        val b = VehicleApplyActivityBinding.bind(content(open(CarApplyActivity::class.java)))
        b.employeeIdEditText.setText("E01")
        b.applicantEditText.setText("张三")
        b.departmentSpinner.setSelection(1)
        b.importanceSpinner.setSelection(2)
        b.reasonEditText.setText("外出办事")
        b.submitButton.performClick()
        assertEquals(
            "提交的数据：\n员工编号: E01\n申请人: 张三\n所属部门: 财务部\n用车日期: \n还车日期: \n重要程度: 紧急\n用车事由: 外出办事",
            ShadowToast.getTextOfLatestToast()
        )
        // The toast echoing every field is shown for the long duration.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        pick(b.useDatePicker, 2026, 3, 5)
        pick(b.returnDatePicker, 2026, 3, 9)
        b.submitButton.performClick()
        assertEquals(listOf("用车日期: 2026-03-05", "还车日期: 2026-03-09"), ShadowToast.getTextOfLatestToast().lines().subList(4, 6))
    }

    @Test
    fun consumablesFormsLogTheFieldsAndConfirm() {
        for (type in listOf(ConsumablesFormActivity::class.java, ConsumablesPutActivity::class.java)) {
            val root = content(open(type))
            // Both forms expose the same seven views in the same order, so one list indexed 0 to 6
            // drives either form. Index 6 is the submit button.
            val b = if (type == ConsumablesFormActivity::class.java) ConsumablesFormBinding.bind(root).let {
                listOf(it.etItemName, it.etRecipient, it.etQuantity, it.spinnerItemType, it.spinnerImportance, it.etRemarks, it.btnSubmit)
            } else ConsumablesPutBinding.bind(root).let {
                listOf(it.etItemName, it.etRecipient, it.etQuantity, it.spinnerItemType, it.spinnerImportance, it.etRemarks, it.btnSubmit)
            }
            // All six views, including the two named spinnerItemType and spinnerImportance, are
            // cast to EditText, so each one must be a text field in both layouts.
            listOf("打印纸", "李四", "5", "办公用品", "重要", "急用").forEachIndexed { i, text -> (b[i] as EditText).setText(text) }
            // Reset so the check below reads this form's toast, not the one left by the previous
            // pass of the loop.
            ShadowToast.reset()
            b[6].performClick()
            assertEquals("表单提交成功", ShadowToast.getTextOfLatestToast())
        }
        // The log is read once, after both passes. Each form logs one map of its labelled fields
        // in the order of the form, so two identical entries are expected.
        assertEquals(List(2) { "{物品名称=打印纸, 领用人=李四, 物品数量=5, 物品类型=办公用品, 重要程度=重要, 备注=急用}" }, formLog())
    }

    @Test
    fun sealNeedsEveryStarredFieldButNotTheProjectName() {
        val b = ActivitySealApplicationBinding.bind(content(open(SealApplicationActivity::class.java)))
        b.btnSubmit.performClick()
        assertEquals("请填写所有必填项（带*号）", ShadowToast.getTextOfLatestToast())
        b.actDepartment.setText("技术部")
        b.actSealType.setText("公章")
        ShadowToast.reset()
        b.btnSubmit.performClick()
        // Department and seal type alone still fail, and nothing is logged while any starred field
        // is empty.
        assertEquals("请填写所有必填项（带*号）", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf<String>(), formLog())
        b.actImportance.setText("紧急")
        b.btnSubmit.performClick()
        // The project name is logged empty yet the submit succeeds, so it is not one of the
        // required fields.
        assertEquals(listOf("{所属部门=技术部, 用章类型=公章, 项目名称=, 重要程度=紧急}"), formLog())
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun expenseFormAddsNumberedDetailBlocks() {
        val a = open(ExpenseFormActivity::class.java)
        val details = a.findViewById<LinearLayout>(R.id.expenseDetailLayout)
        // The layout starts with one detail block. Two taps make three, and each new block is
        // numbered from the count of blocks, so the third reads 费用明细3.
        repeat(2) { a.findViewById<View>(R.id.addExpenseDetailButton).performClick() }
        assertEquals(3, details.childCount)
        assertEquals(listOf("费用明细3", "费用金额（元）", "工作内容"), shownTexts(details.getChildAt(2)))
        assertTrue(shownTexts(details).containsAll(listOf("费用明细1", "费用明细2")))
        // Submit is tapped with no check afterwards, so it only has to run without throwing over
        // the blocks as they stand.
        a.findViewById<View>(R.id.submitButton).performClick()
    }
}
