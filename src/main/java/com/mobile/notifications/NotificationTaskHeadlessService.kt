/*
 * Runs the JavaScript task registered as NotificationTask with the intent's extras converted to
 * its arguments, a 5000 ms timeout, and running allowed while the app is in the foreground; an
 * intent without extras yields null, so no task starts.
 */
package com.mobile.notifications

import android.content.Intent

import com.facebook.react.HeadlessJsTaskService
import com.facebook.react.bridge.Arguments
import com.facebook.react.jstasks.HeadlessJsTaskConfig

class NotificationTaskHeadlessService: HeadlessJsTaskService() {
    public override fun getTaskConfig(intent: Intent): HeadlessJsTaskConfig? {
        val extras = intent.extras
        return if (extras != null) {
            HeadlessJsTaskConfig("NotificationTask", Arguments.fromBundle(extras), 5000, true)
        } else null
    }
}
