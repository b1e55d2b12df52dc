/*
 * Extracts a stream without framing as one raw sample on a single track. sniff peeks headerLength
 * bytes and compares the int read from their start with expectedMagic. init declares one track
 * whose MIME types come from name and offers no seek map, and read copies input in chunks of up to
 * 1024 bytes until the input ends.
 */
package unnamed;

public final class RawAudioExtractor implements StreamExtractor {
    public final int expectedMagic;
    public final int headerLength;
    public final String name;
    public ExtractorSink extractorOutput;
    public SampleTrack trackOutput;
    /**
     * 1 while reading and 2 after the input ends; the default 0 before init makes read hit
     * unexpectedState.
     */
    public int state;
    public int bytesRead;

    public RawAudioExtractor(final int magic, final int headerLength, final String name) {
        this.expectedMagic = magic;
        this.headerLength = headerLength;
        this.name = name;
    }


    @Override
    public final void seek(final long position, final long timeUs) {
        // Only a seek to position 0, or any seek while still reading, restarts reading and resets
        // the byte count; a nonzero seek after the input ends leaves state at 2.
        if (position == 0 || this.state == 1) {
            this.state = 1;
            bytesRead = 0;
        }
    }

    @Override
    public final int read(final ExtractorSource input, final SeekPosition output) {
        int currentState = this.state;
        if (currentState == 1) {
            final var read = trackOutput.sampleData(input, 1024, true);
            // When the input ends, the whole stream is committed as one sample at time 0 with
            // flags 1 and a size of bytesRead, and later reads return -1.
            if (read == -1) {
                this.state = 2;
                this.trackOutput.sampleMetadata(0L, 1, bytesRead, 0, null);
                bytesRead = 0;
            } else {
                bytesRead += read;
            }
            return 0;
        } else if (currentState == 2) {
            return -1;
        }
        StateChecks.unexpectedState();
        return 0;
    }

    @Override
    public final boolean sniff(final ExtractorSource input) {
        Conditions.check(this.expectedMagic != -1 && this.headerLength != -1);
        var header = new ByteSource(this.headerLength);


        ((DefaultExtractorSource) input).peekFully(header.data, 0, this.headerLength, false);
        return header.readInt() == this.expectedMagic;
    }

    @Override
    public final void init(final ExtractorSink output) {
        this.extractorOutput = output;
        this.trackOutput = output.track(1024, 4);
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.containerMimeType = MediaTypes.normalize(this.name);
        formatBuilder.sampleMimeType = MediaTypes.normalize(this.name);
        Encoders.applyFormat(formatBuilder, this.trackOutput);
        this.extractorOutput.endTracks();
        this.extractorOutput.seekMap(new NoSeekMap());
        this.state = 1;
    }

    @Override
    public final void release() {
        /* do nothing */
    }
}
