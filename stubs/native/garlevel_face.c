/*
 * Stand-in for the garlevel_face native card detector (libgarlevel_face.so) behind
 * com.garlevel.face.OCRBank, OCRDrive and OCRVehicle. It reads no model. detectLine looks for the
 * card's four edges near the ROI borders in the luminance (Y) plane of an NV21 frame, fills the
 * DetectionInfo, and for a frame with all four edges and a usable exposure calls back
 * detSuccessScore(brightness, edge contrast, sharpness) and caches the frame. detectCard turns the
 * best cached frame into bitmaps (card, number band, whole frame) and calls back detectSuccess.
 * One detector state per class. Built by build/resources.sh with the JDK's include directories.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define CACHE_MAX 5
#define EDGE_MIN 24      /* mean luminance step (0-255) that counts as a card edge */
#define DARK_MIN 40      /* a card whose mean brightness is outside [DARK_MIN, BRIGHT_MAX] */
#define BRIGHT_MAX 235   /* is too dark or overexposed to be read */

typedef struct {
    unsigned char *y;    /* copy of the luminance plane, w*h */
    int w, h;
    int l, t, r, b;      /* the card (the ROI) in it */
    float score;
} Frame;

typedef struct {
    int inited, running, cardType, hasRoi;
    int roi[4];
    Frame cache[CACHE_MAX];
    int cacheSize;
} State;

/* 0 OCRBank, 1 OCRDrive, 2 OCRVehicle */
static State states[3];

static int clampi(int v, int lo, int hi) { return v < lo ? lo : (v > hi ? hi : v); }
static int maxi(int a, int b) { return a > b ? a : b; }
static float minf(float a, float b) { return a < b ? a : b; }

/* Strongest mean vertical step over rows y0..y1, columns x0..x1-1: a horizontal edge. */
static float row_edge(const unsigned char *p, int w, int h, int x0, int x1, int y0, int y1) {
    float best = 0;
    y0 = clampi(y0, 1, h - 2);
    y1 = clampi(y1, 1, h - 2);
    for (int y = y0; y <= y1; y++) {
        long sum = 0;
        for (int x = x0; x < x1; x++) sum += abs(p[(y + 1) * w + x] - p[(y - 1) * w + x]);
        float m = (float) sum / (x1 - x0);
        if (m > best) best = m;
    }
    return best;
}

/* Strongest mean horizontal step over columns x0..x1, rows y0..y1-1: a vertical edge. */
static float col_edge(const unsigned char *p, int w, int x0, int x1, int y0, int y1) {
    float best = 0;
    x0 = clampi(x0, 1, w - 2);
    x1 = clampi(x1, 1, w - 2);
    for (int x = x0; x <= x1; x++) {
        long sum = 0;
        for (int y = y0; y < y1; y++) sum += abs(p[y * w + x + 1] - p[y * w + x - 1]);
        float m = (float) sum / (y1 - y0);
        if (m > best) best = m;
    }
    return best;
}

static void drop_frame(State *s, int i) {
    free(s->cache[i].y);
    for (; i + 1 < s->cacheSize; i++) s->cache[i] = s->cache[i + 1];
    s->cacheSize--;
}

static void clear_cache(State *s) {
    while (s->cacheSize > 0) drop_frame(s, s->cacheSize - 1);
}

static void do_init(JNIEnv *env, State *s, jstring modelDir) {
    const char *dir = modelDir ? (*env)->GetStringUTFChars(env, modelDir, NULL) : NULL;
    s->inited = dir != NULL && access(dir, F_OK) == 0;
    if (dir) (*env)->ReleaseStringUTFChars(env, modelDir, dir);
}

static void do_release(State *s) {
    clear_cache(s);
    s->inited = s->running = s->hasRoi = 0;
}

static void set_bool(JNIEnv *env, jobject o, jclass c, const char *name, int v) {
    (*env)->SetBooleanField(env, o, (*env)->GetFieldID(env, c, name, "Z"), v ? JNI_TRUE : JNI_FALSE);
}

/* Returns 1 when the frame holds a card (scored and cached), 0 when not, -1 when not running or
 * the frame is unusable. */
static jint detect_line(JNIEnv *env, jobject self, State *s, jbyteArray frame, jint w, jint h, jobject info) {
    if (!s->inited || !s->running || frame == NULL || w < 16 || h < 16) return -1;
    if ((*env)->GetArrayLength(env, frame) < (jsize) w * h) return -1;
    int l = 0, t = 0, r = w, b = h;
    if (s->hasRoi) {
        l = clampi(s->roi[0], 0, w); t = clampi(s->roi[1], 0, h);
        r = clampi(s->roi[2], 0, w); b = clampi(s->roi[3], 0, h);
    }
    if (r - l < 16 || b - t < 16) return -1;
    unsigned char *p = (unsigned char *) (*env)->GetByteArrayElements(env, frame, NULL);
    if (p == NULL) return -1;

    /* each edge is looked for within a tenth of the ROI around its border */
    int mx = maxi(2, (r - l) / 10), my = maxi(2, (b - t) / 10);
    float eTop = row_edge(p, w, h, l, r, t - my, t + my);
    float eBottom = row_edge(p, w, h, l, r, b - my, b + my);
    float eLeft = col_edge(p, w, l - mx, l + mx, t, b);
    float eRight = col_edge(p, w, r - mx, r + mx, t, b);

    /* brightness and sharpness inside the card, away from its edges */
    long sum = 0, grad = 0, n = 0;
    for (int y = t + my; y < b - my; y++) {
        for (int x = l + mx; x < r - mx; x++) {
            sum += p[y * w + x];
            grad += abs(p[y * w + x + 1] - p[y * w + x]);
            n++;
        }
    }
    float brightness = (float) sum / n;
    int found = (eTop >= EDGE_MIN) + (eBottom >= EDGE_MIN) + (eLeft >= EDGE_MIN) + (eRight >= EDGE_MIN);
    int ok = found == 4 && brightness >= DARK_MIN && brightness <= BRIGHT_MAX;
    float amScore = brightness / 255.0f;
    float cbScore = minf(1.0f, (eTop + eBottom + eLeft + eRight) / 4.0f / 128.0f);
    float fileScore = minf(1.0f, (float) grad / n / 32.0f);

    if (ok) {
        if (s->cacheSize == CACHE_MAX) drop_frame(s, 0);
        Frame *f = &s->cache[s->cacheSize];
        f->y = malloc((size_t) w * h);
        if (f->y != NULL) {
            memcpy(f->y, p, (size_t) w * h);
            f->w = w; f->h = h; f->l = l; f->t = t; f->r = r; f->b = b;
            f->score = cbScore + fileScore;
            s->cacheSize++;
        } else {
            ok = 0;
        }
    }
    (*env)->ReleaseByteArrayElements(env, frame, (jbyte *) p, JNI_ABORT);

    if (info != NULL) {
        jclass c = (*env)->GetObjectClass(env, info);
        set_bool(env, info, c, "left", eLeft >= EDGE_MIN);
        set_bool(env, info, c, "top", eTop >= EDGE_MIN);
        set_bool(env, info, c, "right", eRight >= EDGE_MIN);
        set_bool(env, info, c, "bottom", eBottom >= EDGE_MIN);
        (*env)->SetFloatField(env, info, (*env)->GetFieldID(env, c, "brightness", "F"), brightness);
    }
    if (ok) {
        jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), "detSuccessScore", "(FFF)V");
        (*env)->CallVoidMethod(env, self, m, amScore, cbScore, fileScore);
        if ((*env)->ExceptionCheck(env)) return -1;
    }
    return ok ? 1 : 0;
}

/* A grey bitmap of the rectangle (x, y, w, h) of the frame. */
static jobject grey_bitmap(JNIEnv *env, jclass bmp, jmethodID create, jobject config, const Frame *f,
                           int x, int y, int w, int h) {
    jint *px = malloc(sizeof(jint) * (size_t) w * h);
    if (px == NULL) return NULL;
    for (int j = 0; j < h; j++) {
        for (int i = 0; i < w; i++) {
            jint v = f->y[(y + j) * f->w + x + i];
            px[j * w + i] = (jint) (0xFF000000u | (unsigned) (v << 16) | (unsigned) (v << 8) | (unsigned) v);
        }
    }
    jintArray arr = (*env)->NewIntArray(env, w * h);
    jobject out = NULL;
    if (arr != NULL) {
        (*env)->SetIntArrayRegion(env, arr, 0, w * h, px);
        out = (*env)->CallStaticObjectMethod(env, bmp, create, arr, w, h, config);
        (*env)->DeleteLocalRef(env, arr);
    }
    free(px);
    return out;
}

/* Hands the best cached frame to detectSuccess. Returns 1 when it was accepted (the cache is then
 * emptied), 0 when refused (that frame is dropped), -1 when nothing is cached. */
static jint detect_card(JNIEnv *env, jobject self, State *s, jobject config) {
    if (s->cacheSize == 0) return -1;
    int best = 0;
    for (int i = 1; i < s->cacheSize; i++) if (s->cache[i].score > s->cache[best].score) best = i;
    const Frame *f = &s->cache[best];

    jclass bmp = (*env)->FindClass(env, "android/graphics/Bitmap");
    if (config == NULL) {
        jclass cc = (*env)->FindClass(env, "android/graphics/Bitmap$Config");
        config = (*env)->GetStaticObjectField(env, cc,
                (*env)->GetStaticFieldID(env, cc, "ARGB_8888", "Landroid/graphics/Bitmap$Config;"));
    }
    jmethodID create = (*env)->GetStaticMethodID(env, bmp, "createBitmap",
            "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    int cw = f->r - f->l, ch = f->b - f->t;
    int bandTop = f->t + ch * 45 / 100, bandBottom = f->t + ch * 70 / 100;
    jobject am = grey_bitmap(env, bmp, create, config, f, f->l, f->t, cw, ch);
    jobject cb = grey_bitmap(env, bmp, create, config, f, f->l, bandTop, cw, bandBottom - bandTop);
    jobject file = grey_bitmap(env, bmp, create, config, f, 0, 0, f->w, f->h);
    if ((*env)->ExceptionCheck(env)) return -1;

    jclass ic = (*env)->FindClass(env, "com/garlevel/face/CardInfo");
    jobject card = (*env)->NewObject(env, ic, (*env)->GetMethodID(env, ic, "<init>", "()V"));
    (*env)->SetIntField(env, card, (*env)->GetFieldID(env, ic, "cardType", "I"), s->cardType);
    (*env)->SetIntField(env, card, (*env)->GetFieldID(env, ic, "left", "I"), f->l);
    (*env)->SetIntField(env, card, (*env)->GetFieldID(env, ic, "top", "I"), f->t);
    (*env)->SetIntField(env, card, (*env)->GetFieldID(env, ic, "right", "I"), f->r);
    (*env)->SetIntField(env, card, (*env)->GetFieldID(env, ic, "bottom", "I"), f->b);

    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self), "detectSuccess",
            "(Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;Landroid/graphics/Bitmap;Lcom/garlevel/face/CardInfo;)Z");
    jboolean accepted = (*env)->CallBooleanMethod(env, self, m, am, cb, file, card);
    if ((*env)->ExceptionCheck(env)) return -1;
    if (accepted) {
        clear_cache(s);
        return 1;
    }
    drop_frame(s, best);
    return 0;
}

#define GARLEVEL_CLASS(CLS, IDX) \
JNIEXPORT void JNICALL Java_com_garlevel_face_##CLS##_init(JNIEnv *env, jobject self, jstring faceCascade, \
        jstring eyeCascade, jstring detModel) { do_init(env, &states[IDX], detModel); } \
JNIEXPORT void JNICALL Java_com_garlevel_face_##CLS##_start(JNIEnv *env, jobject self) { states[IDX].running = 1; } \
JNIEXPORT void JNICALL Java_com_garlevel_face_##CLS##_stop(JNIEnv *env, jobject self) { states[IDX].running = 0; } \
JNIEXPORT void JNICALL Java_com_garlevel_face_##CLS##_release(JNIEnv *env, jobject self) { do_release(&states[IDX]); } \
JNIEXPORT jint JNICALL Java_com_garlevel_face_##CLS##_getCacheSize(JNIEnv *env, jobject self) { return states[IDX].cacheSize; } \
JNIEXPORT void JNICALL Java_com_garlevel_face_##CLS##_clearCache(JNIEnv *env, jobject self) { clear_cache(&states[IDX]); } \
JNIEXPORT void JNICALL Java_com_garlevel_face_##CLS##_setRoi(JNIEnv *env, jobject self, jint left, jint top, \
        jint right, jint bottom) { \
    State *s = &states[IDX]; \
    s->roi[0] = left; s->roi[1] = top; s->roi[2] = right; s->roi[3] = bottom; s->hasRoi = 1; } \
JNIEXPORT jint JNICALL Java_com_garlevel_face_##CLS##_detectLine(JNIEnv *env, jobject self, jbyteArray frame, \
        jint width, jint height, jobject detectionInfo, jfloat scangle) { \
    return detect_line(env, self, &states[IDX], frame, width, height, detectionInfo); } \
JNIEXPORT jint JNICALL Java_com_garlevel_face_##CLS##_detectCard(JNIEnv *env, jobject self, jobject format) { \
    return detect_card(env, self, &states[IDX], format); }

GARLEVEL_CLASS(OCRBank, 0)
GARLEVEL_CLASS(OCRDrive, 1)
GARLEVEL_CLASS(OCRVehicle, 2)

JNIEXPORT void JNICALL Java_com_garlevel_face_OCRDrive_setCardType(JNIEnv *env, jobject self, jint type) {
    states[1].cardType = type;
}

JNIEXPORT void JNICALL Java_com_garlevel_face_OCRVehicle_setCardType(JNIEnv *env, jobject self, jint type) {
    states[2].cardType = type;
}
