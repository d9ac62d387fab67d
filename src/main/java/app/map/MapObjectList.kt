/*
 * Keeps a list of map items in step with a node structure and registers callbacks on the remote
 * map. Construction sends ten registration transactions, each writing a callback stub into a fresh
 * parcel. A RemoteException from any of them aborts the constructor as MapRemoteException. The
 * insert, move, remove and clear overrides each apply the same change to markers at the same
 * positions and notify the affected items. The order of markers must therefore match the positions
 * those overrides receive.
 */
package app.map

import android.os.RemoteException
import com.google.android.gms.maps.MapView
import app.binding.adapters.ApiCallback
import app.callbacks2.LambdaDispatcher
import app.fingerprint2.CanvasMatrix
import com.google.android.gms.maps.GoogleMap as MapCameraController
import app.maps.RemoteCallbackStub
import parcels.ParcelWriter
import collections.ListUtils
import errors.MapRemoteException
import nodes.ObjectListBase

class MapObjectList(
    val map: MapCameraController,
    mapView: MapView
) : ObjectListBase(CameraFlowCollector.root) {

    /**
     * Indices passed to the overrides must be in range for this list, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    val markers: ArrayList<PrinterViewModel> = ArrayList()

    // Registers this list with the remote map, one listener per transaction code
    init {
        // Each registration gets its own parcel. The zero arguments of different types select
        // different RemoteCallbackStub constructors around the same handler type.
        val remote = map.remote
        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this))
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 89)
        } catch (e: RemoteException) {
            // A failure stops construction, and any registrations already sent are not undone.
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), 0.toByte(), false)
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 83)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), 0.toByte(), 0.toByte())
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 85)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), 0.toByte(), '\u0000')
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 87)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), 0.toByte())
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 30)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), '\u0000')
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 32)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), 0.toShort())
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 86)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(CartTypeMappings(this), 0)
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 84)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            // The last two registrations use other handlers: one bound to this list, and one bound
            // to the map view through a dispatcher.
            val wrapped = RemoteCallbackStub(CanvasMatrix(this, 1))
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 31)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        try {
            val wrapped = RemoteCallbackStub(ApiCallback(mapView, LambdaDispatcher(this, 21)))
            val parcel = remote.obtainParcel()
            ParcelWriter.writeInterface(parcel, wrapped)
            remote.transact(parcel, 33)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }
    }

    /**
     * The item is inserted before onAttached is called, so it is already in markers when attached;
     * a non-PrinterViewModel item throws on the cast.
     */
    override fun onInserted(position: Int, item: Any?) {
        val index = position
        val newItem = item as PrinterViewModel
        markers.add(index, newItem)
        newItem.onAttached()
    }

    /**
     * Only the item's type is checked; a change leaves markers and the item untouched.
     */
    override fun onChanged(position: Int, item: Any?) {
        item as PrinterViewModel
    }

    override fun onMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // A forward move subtracts itemCount because the block is removed first. With
        // [A,B,C,D,E,F], from 1 to 4 with 2 items, [B,C] is cleared, then reinserted at 2, giving
        // [A,D,B,C,E,F].
        val startIndex = if (fromPosition > toPosition) toPosition else toPosition - itemCount
        if (itemCount != 1) {
            // The block is copied before clearing because subList is a view that would empty along
            // with it.
            val subList = markers.subList(fromPosition, itemCount + fromPosition)
            val copy = ListUtils.toArrayList(subList)
            subList.clear()
            markers.addAll(startIndex, copy)
        } else if (fromPosition == toPosition + 1 || fromPosition == toPosition - 1) {
            // A single item moving to an adjacent slot is swapped: set returns the old value at
            // toPosition, which is stored at fromPosition. For example, [A,B] from 0 to 1 gives
            // [B,A].
            markers[fromPosition] = markers.set(toPosition, markers[fromPosition])
        } else {
            // Any other single move removes the item, then reinserts it. For [A,B,C,D] from 0 to
            // 3, startIndex is 2, giving [B,C,A,D].
            markers.add(startIndex, markers.removeAt(fromPosition))
        }
    }

    override fun clear2() {
        val controller = map
        // The remote map is cleared first, so a remote failure throws before any item is notified
        // and leaves markers unchanged.
        try {
            val remote = controller.remote
            remote.transact(remote.obtainParcel(), 14)
        } catch (e: RemoteException) {
            throw MapRemoteException(e)
        }

        for (item in markers) {
            item.onCleared()
        }
        markers.clear()
    }

    override fun onRemoved(position: Int, itemCount: Int) {
        // Each removed item is notified while it is still in markers. For example, position 2 with
        // count 3 notifies indices 2, 3 and 4; a count of 0 does nothing.
        for (i in 0 until itemCount) {
            val index = position + i
            markers[index].onRemoved()
        }
        // A single item uses removeAt; larger ranges are cleared through a sublist view in one
        // step.
        if (itemCount == 1) {
            markers.removeAt(position)
        } else {
            markers.subList(position, itemCount + position).clear()
        }
    }
}
