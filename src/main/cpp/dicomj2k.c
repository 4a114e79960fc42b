/*
 * libdicomj2k: the JNI side of com.lanrovik.dicomviewer.codec.OpenJpeg. Decodes a JPEG 2000 code
 * stream (or JP2 file) with OpenJPEG into 16-bit samples, interleaved by component, and fills
 * sizes with width, height, component count, bit depth and signedness.
 */
#include <jni.h>
#include <openjpeg.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
    const unsigned char *data;
    OPJ_SIZE_T size;
    OPJ_SIZE_T pos;
} Buffer;

static OPJ_SIZE_T read_fn(void *out, OPJ_SIZE_T n, void *user) {
    Buffer *b = user;
    if (b->pos >= b->size) {
        return (OPJ_SIZE_T) -1;
    }
    if (n > b->size - b->pos) {
        n = b->size - b->pos;
    }
    memcpy(out, b->data + b->pos, n);
    b->pos += n;
    return n;
}

static OPJ_OFF_T skip_fn(OPJ_OFF_T n, void *user) {
    Buffer *b = user;
    if (n < 0 && (OPJ_SIZE_T) -n > b->pos) {
        n = -(OPJ_OFF_T) b->pos;
    } else if (n > 0 && (OPJ_SIZE_T) n > b->size - b->pos) {
        n = (OPJ_OFF_T) (b->size - b->pos);
    }
    b->pos += n;
    return n;
}

static OPJ_BOOL seek_fn(OPJ_OFF_T n, void *user) {
    Buffer *b = user;
    if (n < 0 || (OPJ_SIZE_T) n > b->size) {
        return OPJ_FALSE;
    }
    b->pos = (OPJ_SIZE_T) n;
    return OPJ_TRUE;
}

JNIEXPORT jshortArray JNICALL
Java_com_lanrovik_dicomviewer_codec_OpenJpeg_decode(JNIEnv *env, jclass cls, jbyteArray code, jintArray sizes) {
    jsize length = (*env)->GetArrayLength(env, code);
    jbyte *bytes = (*env)->GetByteArrayElements(env, code, NULL);
    Buffer buffer = {(const unsigned char *) bytes, (OPJ_SIZE_T) length, 0};
    int jp2 = length >= 12 && memcmp(bytes + 4, "jP  ", 4) == 0;
    opj_codec_t *codec = opj_create_decompress(jp2 ? OPJ_CODEC_JP2 : OPJ_CODEC_J2K);
    opj_dparameters_t parameters;
    opj_set_default_decoder_parameters(&parameters);
    opj_stream_t *stream = opj_stream_create(OPJ_J2K_STREAM_CHUNK_SIZE, OPJ_TRUE);
    opj_stream_set_user_data(stream, &buffer, NULL);
    opj_stream_set_user_data_length(stream, (OPJ_UINT64) length);
    opj_stream_set_read_function(stream, read_fn);
    opj_stream_set_skip_function(stream, skip_fn);
    opj_stream_set_seek_function(stream, seek_fn);

    opj_image_t *image = NULL;
    const char *error = NULL;
    jshortArray result = NULL;
    if (!opj_setup_decoder(codec, &parameters)) {
        error = "decoder setup failed";
    } else if (!opj_read_header(stream, codec, &image)) {
        error = "invalid code stream header";
    } else if (!opj_decode(codec, stream, image) || !opj_end_decompress(codec, stream)) {
        error = "decoding failed";
    } else if (image->numcomps < 1) {
        error = "no components";
    } else {
        OPJ_UINT32 components = image->numcomps;
        OPJ_UINT32 width = image->comps[0].w;
        OPJ_UINT32 height = image->comps[0].h;
        for (OPJ_UINT32 c = 1; c < components; c++) {
            if (image->comps[c].w != width || image->comps[c].h != height) {
                error = "subsampled components";
            }
        }
        size_t count = (size_t) width * height * components;
        jshort *samples = error ? NULL : malloc(count * sizeof(jshort));
        if (!error && !samples) {
            error = "out of memory";
        }
        if (!error) {
            for (size_t p = 0; p < (size_t) width * height; p++) {
                for (OPJ_UINT32 c = 0; c < components; c++) {
                    samples[p * components + c] = (jshort) image->comps[c].data[p];
                }
            }
            result = (*env)->NewShortArray(env, (jsize) count);
            if (result) {
                (*env)->SetShortArrayRegion(env, result, 0, (jsize) count, samples);
            }
            free(samples);
            jint values[5] = {(jint) width, (jint) height, (jint) components, (jint) image->comps[0].prec,
                              (jint) image->comps[0].sgnd};
            (*env)->SetIntArrayRegion(env, sizes, 0, 5, values);
        }
    }
    if (image) {
        opj_image_destroy(image);
    }
    opj_stream_destroy(stream);
    opj_destroy_codec(codec);
    (*env)->ReleaseByteArrayElements(env, code, bytes, JNI_ABORT);
    if (error) {
        jclass exception = (*env)->FindClass(env, "java/lang/IllegalStateException");
        (*env)->ThrowNew(env, exception, error);
        return NULL;
    }
    return result;
}
