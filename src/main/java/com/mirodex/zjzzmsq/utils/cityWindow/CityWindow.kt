package com.mirodex.zjzzmsq.utils.cityWindow

import android.app.Activity
import android.app.AlertDialog
import org.json.JSONArray

/**
 * Province, city and district picker over assets/region.json, shown as three list dialogs in turn.
 * The callback runs once a district is chosen; backing out of any step chooses nothing.
 */
class CityWindow {

    fun showPickerView(activity: Activity, callback: (String?, String?, String?) -> Unit) {
        val json = activity.assets.open("region.json").bufferedReader().use { it.readText() }
        val provinces = JSONArray(json)
        pick(activity, "选择省份", names(provinces)) { p ->
            val province = provinces.getJSONObject(p)
            val cities = province.getJSONArray("city")
            pick(activity, "选择城市", names(cities)) { c ->
                val city = cities.getJSONObject(c)
                val areas = city.getJSONArray("area")
                val areaNames = Array(areas.length()) { areas.getString(it) }
                pick(activity, "选择区县", areaNames) { a ->
                    callback(province.getString("name"), city.getString("name"), areaNames[a])
                }
            }
        }
    }

    private fun names(array: JSONArray): Array<String> =
        Array(array.length()) { array.getJSONObject(it).getString("name") }

    private fun pick(activity: Activity, title: String, items: Array<String>, onPick: (Int) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(items) { _, which -> onPick(which) }
            .show()
    }
}
