/*
 * Starts the Branch SDK through its auto-instance when this app-scoped service is injected, and
 * keeps the injected link handling service public.
 */
package com.garnolia.android.deeplink.branch

import android.content.Context
import com.garnolia.android.deeplink.LinkHandlingService
import com.garnolia.android.dependencies.scope.AppScope
import io.branch.referral.Branch
import javax.inject.Inject

@AppScope
class BranchService @Inject constructor(
    context: Context,
    val linkHandlingService: LinkHandlingService
) {
    init {
        Branch.getAutoInstance(context)
    }
}
