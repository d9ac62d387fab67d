package http2

import N.T0_2
import java.io.IOException
import jd.C_2
import jd.h_2

class HpackReader
/**
 * Creates a reader that pulls bytes from `source`.
 */
(source: DelayedAction) {
    val source: C_2

    /**
     * Total bytes of bytes in the table.
     */
    var dynamicTableByteCount = 0
    // HPACK's default table limit until the peer changes it.
    var maxDynamicTableByteCount = 4096

    /** Entries are stored in ascending order, element 0 is the oldest entry.  */
    val headerList = ArrayList<HeaderEntry>()
    // Starts with room for 8 entries and doubles when full.
    var dynamicTable = arrayOfNulls<HeaderEntry>(8)
    /** Cursor for filling in the dynamic table.  */
    // Array is populated back to front, so new entries always have lowest index.
    var nextHeaderIndex = dynamicTable.size - 1
    /** Number of occupied values in [dynamicTable].  */
    var headerCount = 0

    init {
        this.source = fa.d_2.x(source)
    }

    /** Evict entries to keep `bytesToRecover` or less bytes.  */
    fun evictToRecoverBytes(bytesToRecover: Int): Int {
        var bytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (bytesToRecover > 0) {
            // determine how many headers need to be evicted.
            for (j in dynamicTable.size - 1 downTo nextHeaderIndex) {
                if (bytesToRecover <= 0) break
                bytesToRecover -= dynamicTable[j]!!.size
                dynamicTableByteCount -= dynamicTable[j]!!.size
                headerCount--
                entriesToEvict++
            }
            // Shifts the surviving entries up so they stay contiguous and end at the last array
            // slot.
            System.arraycopy(dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex
                    + 1 + entriesToEvict, headerCount)
            nextHeaderIndex += entriesToEvict
        }
        return entriesToEvict
    }

    fun insertEntry(entry: HeaderEntry) {
        // headerList keeps every decoded entry, including ones too large to stay in the table.
        headerList.add(entry)

        var delta = entry.size
        val maxTableBytes = maxDynamicTableByteCount
        if (delta > maxTableBytes) {
            dynamicTable.fill(null)
            nextHeaderIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return  // Not an error.
        }

        // E.g. 4000 bytes held, a 200-byte entry and a 4096 limit require evicting at least 104
        // bytes.
        val bytesToEvict = dynamicTableByteCount + delta - maxTableBytes
        evictToRecoverBytes(bytesToEvict)

        if (headerCount + 1 > dynamicTable.size) { // Need to grow the dynamic table.
            val doubled = arrayOfNulls<HeaderEntry>(dynamicTable.size * 2)
            // The old entries go into the upper half so their order and end position are kept, and
            // the free slots are the lower half.
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        delta = entry.size
        dynamicTable[nextHeaderIndex--] = entry
        headerCount++
        dynamicTableByteCount += delta
    }

    @Throws(IOException::class)
    fun getName(index: Int): jd.k {
        // Indices past the static table address the dynamic table, where staticTable.size maps to
        // the newest entry.
        return if (index >= 0 && index <= LazyInitializer.staticTable.size - 1) {
            LazyInitializer.staticTable[index].name
        }
        else {
            val dynamicTableIndex = nextHeaderIndex + 1 + (index - LazyInitializer.staticTable.size)
            if (dynamicTableIndex < 0 || dynamicTableIndex > dynamicTable.size - 1) {
                throw IOException("Header index too large " + (index + 1))
            }
            dynamicTable[dynamicTableIndex]!!.name
        }
    }

    /**
     * Reads a byte string header name or value, optionally using Huffman encoding.
     */
    @Throws(IOException::class)
    fun readByteString(): jd.k {
        val firstByte = source.e().toInt() and 0xff
        val huffmanDecode = (firstByte and 0x80) == 0x80 // 1NNNNNNN
        // The length counts encoded input bytes, not decoded output bytes.
        val length = readInt(firstByte and 0x7f, 0x7f)

        if (huffmanDecode) {
            // Walk the Huffman code tree one input byte at a time, emitting a symbol at each leaf.
            val decoded = h_2()
            val root: T0_2 = Huffman.root
            var node = root
            var accumulator = 0
            var accumulatorBitCount = 0
            var consumed = 0L
            while (consumed < length.toLong()) {
                val byteIn = source.e().toInt() and 0xff
                // Bits shifted out of the int are never read again because every lookup masks to 8
                // bits.
                accumulator = (accumulator shl 8) or byteIn
                accumulatorBitCount += 8
                // A leaf consumes only its node.t bits; the rest stay for the next code.
                while (accumulatorBitCount >= 8) {
                    val children = node.u as Array<T0_2?>
                    node = children[(accumulator ushr (accumulatorBitCount - 8)) and 0xff]!!
                    if (node.u == null) {
                        decoded.i0(node.s)
                        accumulatorBitCount -= node.t
                        node = root
                    } else {
                        accumulatorBitCount -= 8
                    }
                }
                consumed++
            }
            // Drain the remaining bits that complete a code.
            while (accumulatorBitCount > 0) {
                val children = node.u as Array<T0_2?>
                val leaf = children[(accumulator shl (8 - accumulatorBitCount)) and 0xff]!!
                if (leaf.u != null) {
                    break
                }
                val codeBits = leaf.t
                if (codeBits > accumulatorBitCount) {
                    break
                }
                decoded.i0(leaf.s)
                accumulatorBitCount -= codeBits
                node = root
            }
            return decoded.D(decoded.s)
        }
        else {
            return source.g(length.toLong())
        }
    }

    @Throws(IOException::class)
    fun readInt(firstByte: Int, prefixMask: Int): Int {
        val prefix = firstByte and prefixMask
        if (prefix < prefixMask) {
            return prefix // This was a single byte value.
        }

        // This is a multibyte value. Read 7 bits at a time.
        var result = prefixMask.toLong()
        var shift = 0
        while (true) {
            // Allows at most five continuation bytes, at shifts 0, 7, 14, 21 and 28.
            if (shift > 28) {
                throw IOException("HPACK integer too large")
            }
            val b = source.e().toInt() and 0xff
            if ((b and 0x80) != 0) {
                result += (b and 0x7f).toLong() shl shift // Equivalent to (b & 0x7F) * 2^shift.
                shift += 7
                // Checked after every byte so the final toInt never truncates.
                if (result > Int.MAX_VALUE) {
                    throw IOException("HPACK integer too large")
                }
            }
            else {
                result += b.toLong() shl shift // Last byte.
                if (result > Int.MAX_VALUE) {
                    throw IOException("HPACK integer too large")
                }
                break
            }
        }
        return result.toInt()
    }
}
