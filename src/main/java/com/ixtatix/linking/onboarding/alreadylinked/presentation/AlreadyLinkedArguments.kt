package com.ixtatix.linking.onboarding.alreadylinked.presentation

import android.os.Parcel
import android.os.Parcelable
import com.ixtatix.myclinicstate.domain.ClinicEntity

/**
 * Parcelable so it can be passed as a navigation argument and saved with the back stack, together
 * with the clinic entity (itself Parcelable).
 */
data class AlreadyLinkedArguments(val clinicEntity: ClinicEntity) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        clinicEntity.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlreadyLinkedArguments> {
            override fun createFromParcel(parcel: Parcel) =
                AlreadyLinkedArguments(ClinicEntity.CREATOR.createFromParcel(parcel) as ClinicEntity)

            override fun newArray(size: Int) = arrayOfNulls<AlreadyLinkedArguments>(size)
        }
    }
}
