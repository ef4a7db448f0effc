/*
 * Each createNativeModules call builds a new NotificationsModule bound to the given React context;
 * the empty view-manager list means this package adds no native UI components.
 */
package com.mobile.notifications

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Registers NotificationsModule with React Native; it adds no view managers.
 */
class NotificationsPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(NotificationsModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
