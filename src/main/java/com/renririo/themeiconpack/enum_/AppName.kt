/*
 * Lists thirty-four app name constants; declaration order fixes each ordinal, so inserting or
 * reordering entries shifts ordinals and values() order.
 */
package com.renririo.themeiconpack.enum_

enum class AppName {
    Facetime,
    Calendar,
    Photo,
    Mail,
    Maps,
    Reminders,
    Notes,
    Stock,
    News,
    Books,
    AppStore,
    Podcasts,
    AppleTV,
    Health,
    Home,
    Wallet,
    Settings,
    Facebook,
    Instagram,
    Messenger,
    Twitter,
    Tiktok,
    Spotify,
    Snapchat,
    YouTube,
    FindMyiPhone,
    Measure,
    Contacts,
    Voice,
    Messages,
    Safari,
    Music,
    Files,
    Calculator
}
