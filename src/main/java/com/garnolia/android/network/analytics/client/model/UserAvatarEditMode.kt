/*
 * Names the avatar editing modes, each with an analytics string and done title.
 */
package com.garnolia.android.network.analytics.client.model

enum class UserAvatarEditMode {
    editProfile,
    completeProfile,
    onboardingSetupProfile;

    /**
     * Only completeProfile uses location, e.g. completeProfileInXray gives
     * "completeProfile.from.completeProfileInXray"; other modes return their own name.
     */
    fun analyticsValue(location: UpsellLocation): String {
        return when (this) {
            editProfile -> "$this"
            completeProfile -> "completeProfile.from.$location"
            onboardingSetupProfile -> "$this"
        }
    }

    val doneTitle: String
        get() {
            return when (this) {
                editProfile -> "Save"
                completeProfile -> "Save"
                onboardingSetupProfile -> "Done"
            }
        }

}
