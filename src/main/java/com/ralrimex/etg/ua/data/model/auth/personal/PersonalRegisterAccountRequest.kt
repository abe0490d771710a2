/*
 * Holds the account details of a personal registration as a JSON body serialized by Gson, with
 * @SerializedName mapping each property to a snake_case key. Address parts travel as pairs of a
 * name and a matching id, document images as lists of Int values, and contact phones as Long
 * numbers.
 */
package com.ralrimex.etg.ua.data.model.auth.personal

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var, so a caller can fill or change fields after construction. All
 * of them are nullable except contactPhoneNumbers, which must be a list, though it may be empty.
 * With Gson's default settings, null properties are left out of the JSON rather than written as
 * null.
 */
data class PersonalRegisterAccountRequest(
    @SerializedName("last_name")
    var lastName: String?,

    @SerializedName("first_name")
    var firstName: String?,

    @SerializedName("middle_name")
    var middleName: String?,

    @SerializedName("contact_phone_numbers")
    var contactPhoneNumbers: List<Long>,

    @SerializedName("contact_email")
    var contactEmail: String?,

    @SerializedName("ownership_images")
    var ownershipImages: List<Int>?,

    @SerializedName("passport_images")
    var passportImages: List<Int>?,

    @SerializedName("inn_images")
    var innImages: List<Int>?,

    @SerializedName("personal_account")
    var personalAccount: String?,

    @SerializedName("personal_account_custom")
    var personalAccountCustom: Int?,

    @SerializedName("eic_code")
    var eicCode: String?,

    @SerializedName("eic_images")
    var eicImages: List<Int>?,

    @SerializedName("building_type")
    var buildingType: String?,

    @SerializedName("operator_grm_id")
    var operatorGrmId: String?,

    @SerializedName("operator_grm_name")
    var operatorGrmName: String?,

    @SerializedName("address_region")
    var addressRegion: String?,

    @SerializedName("address_region_id")
    var addressRegionId: String?,

    @SerializedName("address_district")
    var addressDistrict: String?,

    @SerializedName("address_district_id")
    var addressDistrictId: String?,

    @SerializedName("address_city")
    var addressCity: String?,

    @SerializedName("address_city_id")
    var addressCityId: String?,

    @SerializedName("address_street")
    var addressStreet: String?,

    @SerializedName("address_street_id")
    var addressStreetId: String?,

    @SerializedName("address_build_number")
    var addressBuildNumber: String?
)
