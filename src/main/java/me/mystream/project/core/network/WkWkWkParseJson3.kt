/*
 * Jackson type token for reading JSON into BackupUtils.CloudBackup.
 */
package me.mystream.project.core.network

import com.fasterxml.jackson.core.type.TypeReference
import me.mystream.project.core.data.userdata.BackupUtils

class WkWkWkParseJson3 : TypeReference<BackupUtils.CloudBackup>()
