package cn.daltefen.paper.ui.mine.leaknews.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that sends one whole file and reports the progress of a batch of files: the
 * fraction is (bytes of the files sent before this one + bytes of this file written so far) /
 * bytes of the whole batch.
 */
public final class ProgressFileRequestBody extends RequestBody {

    public interface ProgressListener {
        /** fraction is between 0 and 1. */
        void onProgress(float fraction);
    }

    private static final int SEGMENT = 8192;

    private final MediaType contentType;
    private final File file;
    private final long sentBefore;
    private final long batchTotal;
    private final ProgressListener listener;

    private ProgressFileRequestBody(MediaType contentType, File file, long sentBefore, long batchTotal,
            ProgressListener listener) {
        this.contentType = contentType;
        this.file = file;
        this.sentBefore = sentBefore;
        this.batchTotal = batchTotal;
        this.listener = listener;
    }

    public static RequestBody create(MediaType contentType, File file, long sentBefore, long batchTotal,
            ProgressListener listener) {
        return new ProgressFileRequestBody(contentType, file, sentBefore, batchTotal, listener);
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            long written = 0;
            long read;
            while ((read = source.read(sink.buffer(), SEGMENT)) != -1) {
                written += read;
                sink.flush();
                if (listener != null && batchTotal > 0) {
                    listener.onProgress(Math.min(1f, (sentBefore + written) / (float) batchTotal));
                }
            }
        }
    }
}
