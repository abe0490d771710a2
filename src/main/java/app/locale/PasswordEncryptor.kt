package app.locale

import java.security.MessageDigest

/**
 * One-way digest of a password. The session caches only this digest, and the delete-account
 * check compares the digest of the typed password with it.
 */
object PasswordEncryptor {

    fun encrypt(password: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
