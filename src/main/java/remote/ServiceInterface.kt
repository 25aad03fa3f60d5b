package remote

import com.obdavo.scarletx.cable.internal.model.CableCommand
import com.obdavo.scarletx.cable.internal.model.CableMessage
import annotations.ServiceMethodAnnotation as Receive
import annotations.ServiceMethodAnnotationBody as Send
import kotlinx.coroutines.flow.Flow
import websocket.SocketEvents

/**
 * The cable socket as a Scarlet service: its connection events, the frames it receives and the
 * commands sent on it.
 */
interface ServiceInterface {
    @Receive
    fun socketEvents(): Flow<SocketEvents.Event>

    @Receive
    fun messages(): Flow<CableMessage>

    @Send
    fun send(command: CableCommand): Boolean
}
