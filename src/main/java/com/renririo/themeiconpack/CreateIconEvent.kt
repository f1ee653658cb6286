/*
 * Sealed event type with one case, which carries the InstalledApp chosen as a related app.
 */
package com.renririo.themeiconpack

import com.renririo.themeiconpack.data.model.InstalledApp

sealed class CreateIconEvent {
    class SelectRelatedApp(val installedApp: InstalledApp) : CreateIconEvent()
}
