/*
 * Shows a vehicle-return form and, on submit, joins every field into one labelled multi-line text
 * that is printed to standard output. onCreate binds the views from the layout and sets up two
 * listeners. The date text view opens a picker and stores the chosen day as text. The submit
 * button reads that text back along with the edit texts and spinner choices. Nothing is kept
 * beyond the views, and nothing is checked or sent anywhere else.
 */
package com.dalrotia.client.ui.module_province.Oa

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BackCarActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.back_car_layout)

        val submitButton: Button = findViewById(R.id.submit_button)
        val employeeIdEditText: EditText = findViewById(R.id.employee_id_edittext)
        val applicantEditText: EditText = findViewById(R.id.applicant_edittext)
        val departmentSpinner: Spinner = findViewById(R.id.department_spinner)
        val datePicker = findViewById<TextView>(R.id.return_date_picker)
        val fuelLitersEditText: EditText = findViewById(R.id.fuel_liters_edittext)
        val initialMileageEditText: EditText = findViewById(R.id.initial_mileage_edittext)
        val returnMileageEditText: EditText = findViewById(R.id.return_mileage_edittext)
        val importanceSpinner: Spinner = findViewById(R.id.importance_spinner)
        // The pattern is a four-digit year, two-digit month and two-digit day joined by hyphens.
        // Only the picker uses it; on submit the date is read back as plain text.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // The date field opens a picker on today's date and shows the picked day.
        datePicker.setOnClickListener {
            // A new Calendar on each click makes the dialog open on today rather than on an
            // earlier pick.
            val calendar = Calendar.getInstance()
            DatePickerDialog(
                this,
                { _, year, month, day ->
                    calendar.set(year, month, day)
                    // The dialog's month is zero-based like Calendar.MONTH, so set takes it as is,
                    // and format prints it one-based.
                    datePicker.text = dateFormat.format(calendar.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        submitButton.setOnClickListener {
            val employeeId = employeeIdEditText.text.toString()
            val applicant = applicantEditText.text.toString()
            val department = departmentSpinner.selectedItem.toString()
            // If no day was picked, this is whatever text the layout gave the view.
            val returnDateText = datePicker.text.toString()
            val fuelLiters = fuelLitersEditText.text.toString()
            val initialMileage = initialMileageEditText.text.toString()
            val returnMileage = returnMileageEditText.text.toString()
            val importance = importanceSpinner.selectedItem.toString()

            // Values go in as typed, so an empty field leaves only its label on that line.
            val message = "员工编号: $employeeId\n申请人: $applicant\n所属部门: $department\n还车日期: $returnDateText\n加油升数: $fuelLiters\n初始里程: $initialMileage\n还车里程: $returnMileage\n重要程度: $importance"
            // On Android, System.out output goes to logcat.
            println(message)
        }
    }
}
