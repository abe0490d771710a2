package com.ralrimex.etg.ua.data.model.personal.account

import com.google.gson.annotations.SerializedName

/**
 * The id under which the server saved an application form, and its documents' signing page.
 */
data class DocumentId(
    @SerializedName("id", alternate = ["ID", "Id", "iD"])
    val id: String,
    /** The page where the application's documents are signed. */
    @SerializedName("url")
    val url: String?
)
