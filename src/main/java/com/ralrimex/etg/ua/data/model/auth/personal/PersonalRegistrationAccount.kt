package com.ralrimex.etg.ua.data.model.auth.personal

import app.selectedphoto.SelectedPhoto
import java.io.Serializable
import java.util.Date

/**
 * The application for a connection as the wizard fills it in, step by step (personal info,
 * passport, document photos, object, address, usage), and as PersonalAuthRepositoryImpl.createAccount
 * sends it (POST physical/lead/save-application-form). An application started from an account
 * carries that account's number as the message.
 */
class PersonalRegistrationAccount(message: String = "") : Serializable {
    var personalAccountNumber: String = message
    var firstName: String = ""
    var lastName: String = ""
    var middleName: String = ""
    var phoneNumber: String = ""
    var email: String = ""
    var passportSeries: String = ""
    var passportNumber: String = ""
    var passportPublishedWhere: String = ""
    var passportPublishedWhen: Date? = null
    var passportRegistration: String = ""
    var code: String = ""
    var eicCode: String = ""
    var objectTypeId: String = ""
    var objectTypeText: String = ""
    var objectUsageId: String = ""
    var objectUsageText: String = ""
    var objectOperatorId: String = ""
    var objectOperatorText: String = ""
    var isCounterPresent: Boolean? = null
    var objectSquare: Int = 0
    var peopleCount: Int = 0
    var isWithBenefits: Boolean? = null
    var regionId: String = ""
    var regionText: String = ""
    var districtId: String = ""
    var districtText: String = ""
    var cityId: String = ""
    var cityText: String = ""
    var streetId: String = ""
    var streetText: String = ""
    var index: String = ""
    var house: String = ""
    var building: String = ""
    var appartment: String = ""
    var gasConsumptionById: String = ""
    var gasConsumptionByText: String = ""
    var heatedVolume: Int = 0
    var unHeatedVolume: Int = 0
    var tariffId: String = ""
    var tariffText: String = ""
    var passportPhotos: MutableList<SelectedPhoto> = ArrayList()
    var codePhotos: MutableList<SelectedPhoto> = ArrayList()
    var ownerShipPhotos: MutableList<SelectedPhoto> = ArrayList()
}
