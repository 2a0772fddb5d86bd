/*
 * Shows a vehicle request form whose two date fields open pickers and whose submit button echoes
 * every field back in a long toast. No state is kept outside the views: picked dates exist only as
 * the text of their fields, and submission reads everything at tap time without checks.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CarApplyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vehicle_apply_activity)


        val employeeIdEditText = findViewById<EditText>(R.id.employeeIdEditText)
        val applicantEditText = findViewById<EditText>(R.id.applicantEditText)
        val departmentSpinner = findViewById<Spinner>(R.id.departmentSpinner)
        val useDatePicker = findViewById<TextView>(R.id.useDatePicker)
        val returnDatePicker = findViewById<TextView>(R.id.returnDatePicker)
        val importanceSpinner = findViewById<Spinner>(R.id.importanceSpinner)
        val reasonEditText = findViewById<EditText>(R.id.reasonEditText)
        val submitButton = findViewById<Button>(R.id.submitButton)

        // Each date field opens a picker on today's date and shows the picked day.
        for (dateField in listOf(useDatePicker, returnDatePicker)) {
            // Each listener's lambda captures its own dateField from the loop, so a picked date
            // lands in the field that was tapped.
            dateField.setOnClickListener {
                val today = Calendar.getInstance()
                DatePickerDialog(
                    this,
                    { _, year, month, day -> dateField.text = formatDate(year, month, day) },
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }

        submitButton.setOnClickListener {
            // trimIndent strips the shared leading indentation so each label starts its own line.
            // Empty fields appear as blank values, and a spinner with no selected item prints
            // null.
            val data = """
                员工编号: ${employeeIdEditText.text}
                申请人: ${applicantEditText.text}
                所属部门: ${departmentSpinner.selectedItem}
                用车日期: ${useDatePicker.text}
                还车日期: ${returnDatePicker.text}
                重要程度: ${importanceSpinner.selectedItem}
                用车事由: ${reasonEditText.text}
            """.trimIndent()

            Toast.makeText(this, "提交的数据：\n$data", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * month arrives zero-based from the picker, so month 11 and day 5 format as a string ending in
     * 12-05. The time of day kept by Calendar does not affect the output.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }
}
