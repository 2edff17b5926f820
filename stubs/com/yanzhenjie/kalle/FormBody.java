// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** Multipart form body with files, reporting upload progress. */
public class FormBody {
    private final List<Object[]> files;
    private OnProgress<FormBody> onProgress;

    private FormBody(List<Object[]> files) {
        this.files = files;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public FormBody onProgress(OnProgress<FormBody> onProgress) {
        this.onProgress = onProgress;
        return this;
    }

    /** The OkHttp multipart body made of these files plus the given text parameters. */
    public RequestBody toRequestBody(List<String[]> params) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] p : params) b.addFormDataPart(p[0], p[1]);
        for (Object[] f : files) {
            File file = (File) f[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            b.addFormDataPart((String) f[0], file.getName(),
                    RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
        }
        if (files.isEmpty() && params.isEmpty()) b.addFormDataPart("", ""); // multipart needs one part
        MultipartBody body = b.build();
        return onProgress == null ? body : new ProgressBody(body);
    }

    private class ProgressBody extends RequestBody {
        private final RequestBody delegate;

        ProgressBody(RequestBody delegate) {
            this.delegate = delegate;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                int last = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int progress = total > 0 ? (int) (written * 100 / total) : 0;
                    if (progress != last) {
                        last = progress;
                        onProgress.progress(FormBody.this, progress);
                    }
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }

    public static class Builder {
        private final List<Object[]> files = new ArrayList<>();

        public Builder file(String key, File file) {
            if (file != null) files.add(new Object[]{key, file});
            return this;
        }

        public Builder files(String key, List<File> files) {
            if (files != null) for (File f : files) file(key, f);
            return this;
        }

        public FormBody build() {
            return new FormBody(new ArrayList<>(files));
        }
    }
}
