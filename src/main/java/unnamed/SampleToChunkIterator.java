/*
 * Steps through samples one at a time. One byte source gives the sample count and a 32- or 64-bit
 * value per sample. A second, entry-based source gives a chunk index that changes when the sample
 * index reaches a stored boundary. Each moveNext reads one sample's value and, at a boundary,
 * loads the next entry.
 */
package unnamed;

public final class SampleToChunkIterator {
    public int chunkIndex;
    public int sampleIndex;
    public long sampleOffset;
    public int nextChunkBoundary;
    public final int sampleCount;
    public final boolean use64Bit;
    public final ByteSource chunkTable;
    public final ByteSource sampleSizeTable;
    public int remainingChunkEntries;

    public SampleToChunkIterator(ByteSource stco, ByteSource stsz, boolean use64BitOffsets) throws ParsingException {
        chunkTable = stco;
        sampleSizeTable = stsz;
        use64Bit = use64BitOffsets;
        stsz.seek(12);
        sampleCount = stsz.readUnsignedIntToInt();
        stco.seek(12);
        remainingChunkEntries = stco.readUnsignedIntToInt();
        // Both counts sit at byte 12 of their source. The first entry's leading value must be 1,
        // so the initial boundary of 0 matches the first sample.
        ParseChecks.check("first_chunk must be 1", stco.readInt() == 1);
        sampleIndex = -1;
    }

    public final boolean moveNext() {
        int next = this.sampleIndex + 1;
        this.sampleIndex = next;
        if (next == this.sampleCount) {
            return false;
        }
        boolean wide = this.use64Bit;
        ByteSource byteSource = this.sampleSizeTable;
        this.sampleOffset = wide ? byteSource.readLong() : byteSource.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkBoundary) {
            ByteSource byteSource2 = this.chunkTable;
            this.chunkIndex = byteSource2.readUnsignedIntToInt();
            byteSource2.skip(4);
            int remaining = this.remainingChunkEntries - 1;
            this.remainingChunkEntries = remaining;
            // Example: if the next entry's leading value is 5, the chunk index changes again when
            // sampleIndex reaches 4. With no entries left, the boundary becomes -1, which
            // sampleIndex never equals.
            this.nextChunkBoundary = remaining > 0 ? (int) (((long) byteSource2.readUnsignedIntToInt()) - 1) : -1;
        }
        return true;
    }
}
