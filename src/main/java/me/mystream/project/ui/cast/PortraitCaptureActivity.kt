/*
 * Subclasses the journeyapps barcode CaptureActivity and adds no members or behavior.
 */
package me.mystream.project.ui.cast

import com.journeyapps.barcodescanner.CaptureActivity

class PortraitCaptureActivity : CaptureActivity()
