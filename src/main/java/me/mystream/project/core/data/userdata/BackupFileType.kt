/*
 * Type token that lets Jackson deserialize JSON into BackupUtils.BackupFile while keeping its
 * generic type.
 */
package me.mystream.project.core.data.userdata

import com.fasterxml.jackson.core.type.TypeReference

class BackupFileType : TypeReference<BackupUtils.BackupFile>()
