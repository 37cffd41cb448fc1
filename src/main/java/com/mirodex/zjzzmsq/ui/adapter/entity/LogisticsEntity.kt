package com.mirodex.zjzzmsq.ui.adapter.entity

/**
 * One delivery method row; isSelect marks the chosen one.
 */
class LogisticsEntity {
    var title: String? = null
    var isSelect: Boolean = false
}
