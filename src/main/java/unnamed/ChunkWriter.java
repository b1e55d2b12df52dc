package unnamed;

import android.system.ErrnoException;

import java.io.IOException;

public interface ChunkWriter {
	void writeChunk(byte[] bytes) throws ErrnoException, IOException;

	default void flush() throws ErrnoException, IOException {
	}

	void commit() throws ErrnoException, IOException, IllegalAccessException;

	Exception getError();
}
