/*
 * Reads remote feature flags through one shared Firebase Remote Config instance. fetchAndActivate
 * chains three asynchronous steps (apply settings, fetch, activate), and each step starts only
 * after the previous one succeeds. The getter reads whatever config was last activated.
 */
package az.taxi189.managers.experiment

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ExperimentManager {
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    @JvmStatic
    val forceLoginExperimentEnabled: Boolean
        get() = remoteConfig.getBoolean("force_login")

    @JvmStatic
    fun fetchAndActivate() {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // A real network fetch happens at most every 5 seconds; sooner requests are answered
            // from the cache.
            minimumFetchIntervalInSeconds = 5L
        }).addOnCompleteListener {
            // If applying the settings fails, the chain stops here without logging anything.
            if (it.isSuccessful) {
                remoteConfig.fetch().addOnCompleteListener {
                    if (it.isSuccessful) {
                        remoteConfig.activate().addOnCompleteListener {
                            if (it.isSuccessful) {
                                Timber.tag("FirebaseRemoteConfig")
                                    .e("Activate success, config keys: ${remoteConfig.all.keys.joinToString(",")}")
                            } else {
                                Timber.tag("FirebaseRemoteConfig").e("Activate failed")
                            }
                        }
                    } else {
                        Timber.tag("FirebaseRemoteConfig").e("Fetch failed")
                    }
                }
            }
        }
    }
}
