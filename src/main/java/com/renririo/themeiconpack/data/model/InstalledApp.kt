/*
 * Holds an installed app's drawable icon, name and package name, with a label that can change.
 */
package com.renririo.themeiconpack.data.model

import android.graphics.drawable.Drawable

class InstalledApp(val icon: Drawable, val name: String, val pkgName: String, var label: String)
