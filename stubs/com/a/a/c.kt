package com.a.a

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Stand-in for the SafetyNet helper library (obfuscated, not served). The real one asks Google Play
 * Services for an attestation that Google's server signs; here the device it runs on answers: its
 * build tags give the verdict, and Play Services must be installed and new enough. The reply is
 * checked against the request as the real one is.
 */
class c(private val apiKey: String) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var pending = false
    private var attestation: com.a.a.d? = null
    private var checked: c? = null

    /** Starts a request; the callback gets the reply later on the main looper. */
    fun a(context: Context, callback: d) {
        pending = true
        attestation = null
        checked = null
        val nonce = Base64.encodeToString(ByteArray(24).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
        val sentAt = System.currentTimeMillis()
        val digests = certificateDigests(context)
        mainHandler.post {
            pending = false
            val playServices = try {
                context.packageManager.getPackageInfo("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (playServices == null) {
                callback.a(2, "Google Play Services missing")
                return@post
            }
            if (playServices.versionCode < 7327000) {
                callback.a(2, "Google Play Services too old")
                return@post
            }
            val tags = Build.TAGS ?: ""
            val basicIntegrity = !tags.contains("test-keys")
            val reply = com.a.a.d(
                nonce, System.currentTimeMillis(),
                context.packageName, digests,
                basicIntegrity && tags.contains("release-keys"), basicIntegrity,
            )
            val check = c(
                c.Pair(nonce, reply.nonce),
                c.Pair(sentAt, reply.timestampMs),
                c.Pair(context.packageName, reply.apkPackageName),
                c.Pair(digests, reply.apkCertificateDigests),
                c.Pair(apiKey, apiKey),
            )
            checked = check
            if (!check.matches()) {
                callback.a(1001, "reply does not match the request")
                return@post
            }
            attestation = reply
            callback.a(reply.f(), reply.g())
        }
    }

    /** Whether a request is waiting for its reply. */
    fun b(): Boolean = pending

    /** The last reply's attestation. */
    fun a(): com.a.a.d? = attestation

    /** What the last reply was checked against; null when no reply was checked. */
    fun c(): c? = checked

    private fun certificateDigests(context: Context): Array<String> {
        @Suppress("DEPRECATION")
        val signatures = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
        return signatures.map {
            Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()), Base64.NO_WRAP)
        }.toTypedArray()
    }

    /** The reply's fields beside what was sent or expected: nonce, time, package, certificates, key. */
    class c(
        private val nonce: Pair<String>,
        private val timestamp: Pair<Long>,
        private val packageName: Pair<String>,
        private val certificateDigests: Pair<Array<String>>,
        private val apiKey: Pair<String>,
    ) {
        fun a() = nonce
        fun b() = timestamp
        fun c() = packageName
        fun d() = certificateDigests
        fun e() = apiKey

        fun matches(): Boolean = nonce.a() == nonce.b() && timestamp.b() >= timestamp.a() &&
            packageName.a() == packageName.b() && certificateDigests.a().contentEquals(certificateDigests.b())

        /** a() is the value sent or expected, b() the value received. */
        class Pair<T>(private val sent: T, private val received: T) {
            fun a(): T = sent
            fun b(): T = received
        }
    }

    /** The callback of a request. */
    interface d {
        fun a(errorCode: Int, errorMessage: String)
        fun a(ctsProfileMatch: Boolean, basicIntegrity: Boolean)
    }
}
