/*
 * Collects a business trip request from one form. Two date pickers share one listener, two
 * spinners are filled with fixed lists, and the submit button gathers every field into a
 * BusinessTripRequest. Picked dates are kept in the startDate and endDate fields and formatted
 * back into text at submission. collectAndSubmitData passes the record to validateData, and
 * submitToServer runs only when every check passes.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BusinessTripActivity : AppCompatActivity() {

    /**
     * One formatter serves both the button labels and the request, so the text shown on a date
     * button matches the string that is later validated.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Null until the user confirms a date in its dialog; an empty string is submitted in its
     * place, which validateData rejects.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_trip)

        setupDatePickers()
        setupSpinners()
        findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            collectAndSubmitData()
        }
    }

    private fun setupDatePickers() {
        val btnStartDate: TextView = findViewById(R.id.btnStartDate)
        val btnEndDate: TextView = findViewById(R.id.btnEndDate)
        // Which field the open dialog belongs to; the button is no longer pressed once the dialog is shown
        var isPickingStart = true

        // The month is zero-based: picking March gives monthOfYear 2, which the formatter renders
        // as 03. Calendar.getInstance keeps the current time of day, so only the date part
        // matters.
        val listener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val calendar = Calendar.getInstance().apply {
                set(year, monthOfYear, dayOfMonth)
            }

            if (isPickingStart) {
                startDate = calendar.time
                btnStartDate.text = dateFormat.format(startDate!!)
            } else {
                endDate = calendar.time
                btnEndDate.text = dateFormat.format(endDate!!)
            }
        }

        btnStartDate.setOnClickListener {
            isPickingStart = true
            // The dialog always opens on today's date, not on a date picked earlier.
            DatePickerDialog(
                this,
                listener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        btnEndDate.setOnClickListener {
            isPickingStart = false
            DatePickerDialog(
                this,
                listener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun setupSpinners() {
        // 初始化职能部门 Spinner
        val departments = arrayOf("技术部", "市场部", "财务部", "人事部")
        val deptAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, departments)
        findViewById<Spinner>(R.id.spDepartment).apply {
            adapter = deptAdapter
            // Selecting the first entry means selectedItem is not null at submission, which
            // collectAndSubmitData relies on by calling toString on it directly.
            setSelection(0)
        }

        // 初始化申请层级 Spinner
        val priorities = arrayOf("普通", "紧急", "非常重要")
        val priorityAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, priorities)
        findViewById<Spinner>(R.id.spPriority).apply {
            adapter = priorityAdapter
            setSelection(0)
        }
    }

    private fun collectAndSubmitData() {
        // Values are read from the views at the moment of submission. A days entry that is blank
        // or not a whole number, such as 2.5, becomes 0 through toIntOrNull, so validateData
        // reports it as invalid instead of throwing.
        val data = BusinessTripRequest(
            employeeId = findViewById<TextView>(R.id.tvEmployeeId).text.toString(),
            applicant = findViewById<TextView>(R.id.tvApplicant).text.toString(),
            department = findViewById<Spinner>(R.id.spDepartment).selectedItem.toString(),
            company = findViewById<EditText>(R.id.etCompany).text.toString(),
            priority = findViewById<Spinner>(R.id.spPriority).selectedItem.toString(),
            companions = findViewById<EditText>(R.id.etCompanions).text.toString(),
            startDate = startDate?.let { dateFormat.format(it) } ?: "",
            endDate = endDate?.let { dateFormat.format(it) } ?: "",
            days = findViewById<EditText>(R.id.etDays).text.toString().toIntOrNull() ?: 0,
            destination = findViewById<EditText>(R.id.etDestination).text.toString(),
            city = findViewById<EditText>(R.id.etCity).text.toString(),
            reason = findViewById<EditText>(R.id.etReason).text.toString()
        )

        if (validateData(data)) {
            submitToServer(data)
        }
    }

    private fun validateData(data: BusinessTripRequest): Boolean {
        // Checks run top to bottom and stop at the first failure, so each tap shows only one
        // message. showError returns false, so each branch both notifies the user and yields the
        // result. Employee id, applicant, companions and the two spinner values are not checked.
        return when {
            data.company.isEmpty() -> showError("请填写所属公司")
            data.startDate.isEmpty() -> showError("请选择出发日期")
            data.endDate.isEmpty() -> showError("请选择返回日期")
            data.days <= 0 -> showError("请输入有效的出差天数")
            data.destination.isEmpty() -> showError("请输入目的地")
            data.city.isEmpty() -> showError("请输入出差城市")
            data.reason.isEmpty() -> showError("请输入出差事由")
            else -> true
        }
    }

    private fun showError(message: String): Boolean {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Reached only after validateData has returned true.
     */
    private fun submitToServer(data: BusinessTripRequest) {
        Toast.makeText(this, "数据验证通过，准备提交...", Toast.LENGTH_SHORT).show()
    }

    data class BusinessTripRequest(
        val employeeId: String,
        val applicant: String,
        val department: String,
        val company: String,
        val priority: String,
        val companions: String,
        val startDate: String,
        val endDate: String,
        val days: Int,
        val destination: String,
        val city: String,
        val reason: String
    )
}
