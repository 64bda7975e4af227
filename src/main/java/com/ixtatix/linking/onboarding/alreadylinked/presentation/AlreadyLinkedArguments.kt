package com.ixtatix.linking.onboarding.alreadylinked.presentation

import com.ixtatix.myclinicstate.domain.ClinicEntity
import java.io.Serializable

/**
 * Serializable so it can be passed as a navigation argument, which means the clinic entity must
 * serialize too.
 */
data class AlreadyLinkedArguments(val clinicEntity: ClinicEntity) : Serializable
