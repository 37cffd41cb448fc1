/*
 * Holds an id, a name and an icon number for one clothes entry.
 */
package com.mirodex.zjzzmsq.ui.adapter.entity

data class ClothesEntity(var id:String, var name:String, var icon:Int) {

}
