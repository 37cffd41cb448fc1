package com.mirodex.zjzzmsq.ui.adapter.entity

/**
 * Delivery address, stored and sent as JSON with the keys name, phone, region and detail.
 */
class AddressEntity {
    var name: String? = null
    var phone: String? = null
    var region: String? = null
    var detail: String? = null
}
