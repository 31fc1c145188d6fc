/*
 * Stand-in for the signature pads and their native library, on Linux.
 *
 * The pad maker's library and the pads themselves can't be had here. This file implements the
 * natives that both versions of com.zenvetia.ppsigntool.PPSignToolSDK declare, over pads kept
 * in memory. The signer is simulated by a pen file named by the system property
 * ppsigntool.pen; what only a person at the pad would see is printed to stdout.
 * Codes: 0 ok, -1 no such open pad, -2 bad argument, -3 file error, -4 nothing there.
 */
#include <jni.h>
#include <jawt.h>
#include <jawt_md.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/time.h>
#include <time.h>

#define SLOTS 8

typedef struct { int x, y, p, end, video; long long ms; } Point;
typedef struct { Point *v; int n, cap; } Points;

typedef struct Pad {
	struct Pad *next;
	const char *fam;
	int dev;
	jlong sid;
	long cx, cy, cw, ch;
	int r, g, b, style, width, clip, hm, vm, video, active, stop, self, has_th;
	Points ink, dec, pen;
	unsigned char *slot[SLOTS];
	long slotlen[SLOTS];
	jclass stcls, rtcls;
	jmethodID stmid, rtmid;
	pthread_t th;
} Pad;

static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;
static JavaVM *jvm;
static int ready;
static jlong nextsid = 1000;
static Pad *pads;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	jvm = vm;
	return JNI_VERSION_1_6;
}

static int push(Points *a, Point pt)
{
	if (a->n == a->cap) {
		int cap = a->cap ? 2 * a->cap : 64;
		Point *v = realloc(a->v, cap * sizeof *v);
		if (!v)
			return -1;
		a->v = v;
		a->cap = cap;
	}
	a->v[a->n++] = pt;
	return 0;
}

static long long now_ms(void)
{
	struct timeval tv;
	gettimeofday(&tv, NULL);
	return (long long)tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

static void nap(int ms)
{
	struct timespec ts = { ms / 1000, (ms % 1000) * 1000000L };
	nanosleep(&ts, NULL);
}

static void say(Pad *p, const char *fmt, ...)
{
	va_list ap;
	printf("[%s %d] ", p->fam, p->dev);
	va_start(ap, fmt);
	vprintf(fmt, ap);
	va_end(ap);
	printf("\n");
	fflush(stdout);
}

/* Lock and find the open pad, or return fail. Every entry unlocks with UNLOCK. */
#define LOCKED(fail) Pad *p; pthread_mutex_lock(&mu); \
	for (p = pads; p && !(p->sid == s && p->dev == d && !strcmp(p->fam, fam)); p = p->next); \
	if (!p) { pthread_mutex_unlock(&mu); return fail; }
#define UNLOCK pthread_mutex_unlock(&mu)

static char *utf(JNIEnv *env, jstring js)
{
	const char *c;
	char *out;
	if (!js || !(c = (*env)->GetStringUTFChars(env, js, NULL)))
		return NULL;
	out = strdup(c);
	(*env)->ReleaseStringUTFChars(env, js, c);
	return out;
}

static char *property(JNIEnv *env, const char *name)
{
	jclass sys = (*env)->FindClass(env, "java/lang/System");
	jmethodID get = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	jstring v = (*env)->CallStaticObjectMethod(env, sys, get, (*env)->NewStringUTF(env, name));
	return utf(env, v);
}

static unsigned char *slurp(const char *path, long *len)
{
	FILE *f = path ? fopen(path, "rb") : NULL;
	unsigned char *buf = NULL;
	long n = 0, cap = 0;
	size_t got;
	if (!f)
		return NULL;
	do {
		if (n == cap) {
			unsigned char *nb = realloc(buf, cap = cap ? 2 * cap : 4096);
			if (!nb) {
				free(buf);
				fclose(f);
				return NULL;
			}
			buf = nb;
		}
		got = fread(buf + n, 1, cap - n, f);
		n += got;
	} while (got > 0);
	if (ferror(f)) {	/* e.g. a folder's name */
		free(buf);
		fclose(f);
		return NULL;
	}
	fclose(f);
	*len = n;
	return buf ? buf : malloc(1);
}

static int spill(const char *path, const unsigned char *data, long len)
{
	FILE *f = path ? fopen(path, "wb") : NULL;
	int ok;
	if (!f)
		return -3;
	ok = fwrite(data, 1, len, f) == (size_t)len;
	return (fclose(f) == 0 && ok) ? 0 : -3;
}

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static char *b64enc(const unsigned char *in, long n)
{
	char *out = malloc((n + 2) / 3 * 4 + 1), *o = out;
	long i;
	if (!out)
		return NULL;
	for (i = 0; i < n; i += 3) {
		unsigned long v = (unsigned long)in[i] << 16 | (i + 1 < n ? in[i + 1] << 8 : 0) | (i + 2 < n ? in[i + 2] : 0);
		*o++ = B64[v >> 18 & 63];
		*o++ = B64[v >> 12 & 63];
		*o++ = i + 1 < n ? B64[v >> 6 & 63] : '=';
		*o++ = i + 2 < n ? B64[v & 63] : '=';
	}
	*o = 0;
	return out;
}

/* NULL for empty or invalid text. */
static unsigned char *b64dec(const char *s, long *len)
{
	long n = s ? (long)strlen(s) : 0, i, j, o = 0;
	unsigned char *out;
	if (n == 0 || n % 4 || !(out = malloc(n / 4 * 3)))
		return NULL;
	for (i = 0; i < n; i += 4) {
		unsigned long v = 0;
		int pad = 0;
		for (j = 0; j < 4; j++) {
			const char *c = s[i + j] ? strchr(B64, s[i + j]) : NULL;
			if (s[i + j] == '=' && i + 4 == n && j >= 2 && (j == 3 || s[i + 3] == '='))
				pad++;
			else if (!c || pad) {
				free(out);
				return NULL;
			}
			v = v << 6 | (c ? (unsigned long)(c - B64) : 0);
		}
		out[o++] = v >> 16;
		if (pad < 2)
			out[o++] = v >> 8;
		if (pad < 1)
			out[o++] = v;
	}
	*len = o;
	return out;
}

/* Drawing: one RGB buffer the size of the canvas, white, ink in the pen's colour and width. */
static void dot(unsigned char *rgb, int w, int h, Pad *p, int x, int y, int wd)
{
	int r = wd / 2, dx, dy;
	for (dy = -r; dy <= r; dy++)
		for (dx = -r; dx <= r; dx++)
			if (dx * dx + dy * dy <= r * r + r && x + dx >= 0 && x + dx < w && y + dy >= 0 && y + dy < h) {
				unsigned char *px = rgb + 3 * ((long)(y + dy) * w + x + dx);
				px[0] = p->r;
				px[1] = p->g;
				px[2] = p->b;
			}
}

static void line(unsigned char *rgb, int w, int h, Pad *p, Point a, Point b)
{
	int wd = p->style == 0 ? p->width * b.p / 1023 : p->width;
	int dx = abs(b.x - a.x), dy = -abs(b.y - a.y), sx = a.x < b.x ? 1 : -1, sy = a.y < b.y ? 1 : -1;
	int err = dx + dy, e2, x = a.x, y = a.y;
	if (wd < 1)
		wd = 1;
	for (;;) {
		dot(rgb, w, h, p, x, y, wd);
		if (x == b.x && y == b.y)
			break;
		e2 = 2 * err;
		if (e2 >= dy) {
			err += dy;
			x += sx;
		}
		if (e2 <= dx) {
			err += dx;
			y += sy;
		}
	}
}

/* Draws points from..to-1 of v, joined to the one before unless that ended a stroke. */
static void render(unsigned char *rgb, Pad *p, Point *v, int from, int to)
{
	int i;
	for (i = from; i < to; i++)
		line(rgb, p->cw, p->ch, p, i > 0 && !v[i - 1].end ? v[i - 1] : v[i], v[i]);
}

static unsigned char *canvas(Pad *p)
{
	unsigned char *rgb = malloc(3 * p->cw * p->ch);
	if (rgb)
		memset(rgb, 255, 3 * p->cw * p->ch);
	return rgb;
}

static void le(unsigned char *o, unsigned long v, int n)
{
	while (n--) {
		*o++ = v & 255;
		v >>= 8;
	}
}

/* The ink as a 24-bit BMP, cropped when clip is set; NULL without ink. */
static unsigned char *bmp(Pad *p, int clip, long dpi, long *len)
{
	int x0 = 0, y0 = 0, x1 = p->cw - 1, y1 = p->ch - 1, i, x, y, w, h, row;
	unsigned char *rgb, *out;
	unsigned long ppm = (unsigned long)((dpi * 10000 + 127) / 254);
	if (!p->ink.n || !(rgb = canvas(p)))
		return NULL;
	render(rgb, p, p->ink.v, 0, p->ink.n);
	if (clip) {
		x0 = x1 = p->ink.v[0].x;
		y0 = y1 = p->ink.v[0].y;
		for (i = 1; i < p->ink.n; i++) {
			Point *q = &p->ink.v[i];
			x0 = q->x < x0 ? q->x : x0;
			x1 = q->x > x1 ? q->x : x1;
			y0 = q->y < y0 ? q->y : y0;
			y1 = q->y > y1 ? q->y : y1;
		}
		x0 = x0 - p->hm < 0 ? 0 : x0 - p->hm;
		y0 = y0 - p->vm < 0 ? 0 : y0 - p->vm;
		x1 = x1 + p->hm >= p->cw ? p->cw - 1 : x1 + p->hm;
		y1 = y1 + p->vm >= p->ch ? p->ch - 1 : y1 + p->vm;
	}
	w = x1 - x0 + 1;
	h = y1 - y0 + 1;
	row = (3 * w + 3) & ~3;
	*len = 54 + (long)row * h;
	if (w < 1 || h < 1 || !(out = calloc(1, *len))) {
		free(rgb);
		return NULL;
	}
	out[0] = 'B';
	out[1] = 'M';
	le(out + 2, *len, 4);
	le(out + 10, 54, 4);
	le(out + 14, 40, 4);
	le(out + 18, w, 4);
	le(out + 22, h, 4);
	le(out + 26, 1, 2);
	le(out + 28, 24, 2);
	le(out + 34, (unsigned long)row * h, 4);
	le(out + 38, ppm, 4);
	le(out + 42, ppm, 4);
	for (y = 0; y < h; y++)
		for (x = 0; x < w; x++) {
			unsigned char *src = rgb + 3 * ((long)(y0 + y) * p->cw + x0 + x);
			unsigned char *dst = out + 54 + (long)(h - 1 - y) * row + 3 * x;
			dst[0] = src[2];
			dst[1] = src[1];
			dst[2] = src[0];
		}
	free(rgb);
	return out;
}

static void freepad(JNIEnv *env, Pad *p)
{
	int i;
	if (p->stcls)
		(*env)->DeleteGlobalRef(env, p->stcls);
	if (p->rtcls)
		(*env)->DeleteGlobalRef(env, p->rtcls);
	for (i = 0; i < SLOTS; i++)
		free(p->slot[i]);
	free(p->ink.v);
	free(p->dec.v);
	free(p->pen.v);
	free(p);
}

/* The signer: delivers the pen file's points, then reports the signature done. */
static void *signer(void *arg)
{
	Pad *p = arg;
	JNIEnv *env;
	Point pt;
	jclass cls;
	jmethodID mid = NULL;
	int i, last, self;
	(*jvm)->AttachCurrentThreadAsDaemon(jvm, (void **)&env, NULL);
	nap(200);
	for (i = 0;; i++) {
		pthread_mutex_lock(&mu);
		if (p->stop)
			break;
		last = i == p->pen.n;
		cls = NULL;
		if (last) {
			cls = p->stcls;
			mid = p->stmid;
		} else if (p->active) {
			pt = p->pen.v[i];
			pt.ms = now_ms();
			pt.video = p->video;
			push(&p->ink, pt);
			cls = p->rtcls;
			mid = p->rtmid;
		}
		pthread_mutex_unlock(&mu);
		if (cls && last)
			(*env)->CallStaticVoidMethod(env, cls, mid, (jint)1);
		else if (cls)
			(*env)->CallStaticVoidMethod(env, cls, mid, (jint)pt.x, (jint)pt.y, (jint)pt.p);
		if ((*env)->ExceptionCheck(env)) {
			(*env)->ExceptionDescribe(env);
			(*env)->ExceptionClear(env);
		}
		if (last) {
			pthread_mutex_lock(&mu);
			break;
		}
		nap(10);
	}
	self = p->stop && p->self;
	pthread_mutex_unlock(&mu);
	if (self)
		freepad(env, p);
	(*jvm)->DetachCurrentThread(jvm);
	return NULL;
}

static void loadpen(Pad *p, const char *path)
{
	FILE *f = fopen(path, "r");
	char buf[256];
	Point pt;
	if (!f)
		return;
	while (fgets(buf, sizeof buf, f)) {
		memset(&pt, 0, sizeof pt);
		if (sscanf(buf, "%d %d %d", &pt.x, &pt.y, &pt.p) == 3)
			push(&p->pen, pt);
		else if (p->pen.n)
			p->pen.v[p->pen.n - 1].end = 1;
	}
	if (p->pen.n)
		p->pen.v[p->pen.n - 1].end = 1;
	fclose(f);
}

/* Lifecycle */
static jboolean initial(JNIEnv *env, const char *fam, jint dev, jlong hwnd, jlong x, jlong y, jlong w, jlong h, jlongArray sid)
{
	char *pen = property(env, "ppsigntool.pen");
	Pad *p = NULL, *q;
	jlong id = 0;
	pthread_mutex_lock(&mu);
	for (q = pads; q && q->dev != dev; q = q->next);
	if (ready && hwnd >= 0 && w > 0 && h > 0 && !q && (p = calloc(1, sizeof *p))) {
		p->fam = fam;
		p->dev = dev;
		p->sid = id = nextsid++;
		p->cx = x;
		p->cy = y;
		p->cw = w;
		p->ch = h;
		p->width = 2;
		p->active = 1;
		if (pen)
			loadpen(p, pen);
		p->next = pads;
		pads = p;
		if (p->pen.n)
			p->has_th = !pthread_create(&p->th, NULL, signer, p);
	}
	pthread_mutex_unlock(&mu);
	free(pen);
	if (p)
		(*env)->SetLongArrayRegion(env, sid, 0, 1, &id);
	return p != NULL;
}

static jlong closepad(JNIEnv *env, jlong s, jint d, const char *fam)
{
	Pad **pp;
	int self;
	LOCKED(-1)
	for (pp = &pads; *pp != p; pp = &(*pp)->next);
	*pp = p->next;
	p->stop = 1;
	self = p->has_th && pthread_equal(p->th, pthread_self());
	p->self = self;
	UNLOCK;
	if (self) {
		pthread_detach(p->th);	/* called from a callback: the signer frees the pad */
		return 0;
	}
	if (p->has_th)
		pthread_join(p->th, NULL);
	freepad(env, p);
	return 0;
}

static void aboutbox(jlong s, jint d, const char *fam)
{
	LOCKED()
	say(p, "about: %s pad stand-in, device %d, service %lld", fam, d, (long long)s);
	UNLOCK;
}

/* Pen and canvas */
static jlong setcanvas(jlong s, jint d, const char *fam, jlong x, jlong y, jlong w, jlong h)
{
	LOCKED(-1)
	if (w <= 0 || h <= 0) {
		UNLOCK;
		return -2;
	}
	p->cx = x;
	p->cy = y;
	p->cw = w;
	p->ch = h;
	UNLOCK;
	return 0;
}

static jlong setpen(jlong s, jint d, const char *fam, int what, jlong a, jlong b, jlong c)
{
	jlong rc = 0;
	LOCKED(-1)
	if (what == 0 && a >= 0 && a <= 255 && b >= 0 && b <= 255 && c >= 0 && c <= 255) {
		p->r = a;
		p->g = b;
		p->b = c;
	} else if (what == 1 && (a == 0 || a == 1))
		p->style = a;
	else if (what == 2 && a >= 1)
		p->width = a;
	else
		rc = -2;
	UNLOCK;
	return rc;
}

static jlong clear(jlong s, jint d, const char *fam)
{
	LOCKED(-1)
	p->ink.n = 0;
	UNLOCK;
	return 0;
}

static void activetablet(jlong s, jint d, const char *fam, jlong on)
{
	LOCKED()
	p->active = on != 0;
	say(p, "tablet %s", on ? "on" : "off");
	UNLOCK;
}

static jlong enablevideo(jlong s, jint d, const char *fam, jboolean on)
{
	LOCKED(-1)
	p->video = on;
	UNLOCK;
	return 0;
}

/* which 0: ink, 1: decoded points */
static jlong count(jlong s, jint d, const char *fam, int which)
{
	jlong n;
	LOCKED(-1)
	n = which ? p->dec.n : p->ink.n;
	UNLOCK;
	return n ? n : -4;
}

static jstring inktime(JNIEnv *env, jlong s, jint d, const char *fam, jlong i)
{
	char buf[40];
	struct tm tm;
	time_t t;
	long long ms;
	LOCKED(NULL)
	if (i < 0 || i >= p->ink.n) {
		UNLOCK;
		return NULL;
	}
	ms = p->ink.v[i].ms;
	UNLOCK;
	t = ms / 1000;
	localtime_r(&t, &tm);
	strftime(buf, 24, "%Y-%m-%d %H:%M:%S", &tm);
	sprintf(buf + strlen(buf), ".%03d", (int)(ms % 1000));
	return (*env)->NewStringUTF(env, buf);
}

static jlong callback(JNIEnv *env, jlong s, jint d, const char *fam, jstring jc, jstring jm, int rt)
{
	char *c = utf(env, jc), *m = utf(env, jm), *k;
	jclass cls = NULL;
	jmethodID mid = NULL;
	jlong rc;
	for (k = c; k && *k; k++)
		if (*k == '.')
			*k = '/';
	if (c && m && (cls = (*env)->FindClass(env, c)))
		mid = (*env)->GetStaticMethodID(env, cls, m, rt ? "(III)V" : "(I)V");
	(*env)->ExceptionClear(env);
	free(c);
	free(m);
	rc = mid ? 0 : -2;
	{
		LOCKED(-1)
		/* A replaced class ref is kept: the signer may be calling it right now. */
		if (mid && rt) {
			p->rtcls = (*env)->NewGlobalRef(env, cls);
			p->rtmid = mid;
		} else if (mid) {
			p->stcls = (*env)->NewGlobalRef(env, cls);
			p->stmid = mid;
		}
		UNLOCK;
	}
	return rc;
}

/* Images */
static jlong setclip(jlong s, jint d, const char *fam, jlong on, jlong hm, jlong vm)
{
	LOCKED(-1)
	if (hm < 0 || vm < 0) {
		UNLOCK;
		return -2;
	}
	p->clip = on != 0;
	p->hm = hm;
	p->vm = vm;
	UNLOCK;
	return 0;
}

static jlong saveimage(JNIEnv *env, jlong s, jint d, const char *fam, jlong fmt, jstring file, jlong dpi, int device)
{
	char *path = utf(env, file);
	unsigned char *img;
	long len;
	jlong rc;
	{
		LOCKED(-1)
		img = fmt == 1 && p->ink.n ? bmp(p, p->clip && !device, dpi, &len) : NULL;
		rc = fmt != 1 ? -2 : !p->ink.n ? -4 : img ? spill(path, img, len) : -3;
		UNLOCK;
	}
	free(img);
	free(path);
	return rc;
}

/* Base64 */
static jstring encode(JNIEnv *env, jlong s, jint d, const char *fam, jlong fmt)
{
	unsigned char *data = NULL;
	char *text = NULL;
	long len = 0, i;
	jstring out = NULL;
	LOCKED(NULL)
	if (fmt == 1)
		data = bmp(p, p->clip, 96, &len);
	else if (fmt == 2 && p->ink.n && (data = malloc(p->ink.n * 48L)))
		for (i = 0; i < p->ink.n; i++)
			len += sprintf((char *)data + len, "%d %d %d %d\n", p->ink.v[i].x, p->ink.v[i].y, p->ink.v[i].p, p->ink.v[i].end);
	UNLOCK;
	if (data && (text = b64enc(data, len)))
		out = (*env)->NewStringUTF(env, text);
	free(data);
	free(text);
	return out;
}

static jlong decode(JNIEnv *env, jlong s, jint d, const char *fam, jlong fmt, jstring js, jstring file)
{
	char *text = utf(env, js), *path = utf(env, file), *line, *save;
	long len = 0;
	unsigned char *data = (fmt == 1 || fmt == 2) ? b64dec(text, &len) : NULL;
	Points pts = { NULL, 0, 0 };
	Point pt;
	jlong rc = data ? 0 : -2;
	free(text);
	if (data && fmt == 2) {
		if ((text = realloc(data, len + 1))) {
			data = (unsigned char *)text;
			text[len] = 0;
			for (line = strtok_r(text, "\n", &save); line && !rc; line = strtok_r(NULL, "\n", &save)) {
				memset(&pt, 0, sizeof pt);
				rc = sscanf(line, "%d %d %d %d", &pt.x, &pt.y, &pt.p, &pt.end) == 4 ? push(&pts, pt) : -2;
			}
		}
		if (!pts.n)
			rc = -2;
	}
	{
		LOCKED((free(data), free(path), free(pts.v), -1))
		if (rc == 0 && fmt == 1)
			rc = spill(path, data, len);
		else if (rc == 0) {
			free(p->dec.v);
			p->dec = pts;
			pts.v = NULL;
		}
		UNLOCK;
	}
	free(data);
	free(path);
	free(pts.v);
	return rc;
}

static jlong decoded(jlong s, jint d, const char *fam, jlong i, jlong type)
{
	jlong v = -2;
	LOCKED(-1)
	if (i >= 0 && i < p->dec.n && type >= 1 && type <= 4) {
		Point *q = &p->dec.v[i];
		v = type == 1 ? q->x : type == 2 ? q->y : type == 3 ? q->p : q->end;
	}
	UNLOCK;
	return v;
}

/* Video: YUV4MPEG2, C444; frame k shows the kept points up to the first one's time + k / fps. */
static jlong savevideo(JNIEnv *env, jlong s, jint d, const char *fam, jlong fmt, jstring file, jlong fps)
{
	char *path = utf(env, file);
	FILE *f = NULL;
	Points kept = { NULL, 0, 0 };
	unsigned char *rgb = NULL, *yuv = NULL;
	long k, n, j = 0, i, plane;
	jlong rc = 0;
	LOCKED((free(path), -1))
	for (i = 0; i < p->ink.n; i++)
		if (p->ink.v[i].video)
			push(&kept, p->ink.v[i]);
	plane = p->cw * p->ch;
	if (fmt != 1 || fps < 1 || fps > 60)
		rc = -2;
	else if (!kept.n)
		rc = -4;
	else if (!(rgb = canvas(p)) || !(yuv = malloc(3 * plane)) || !path || !(f = fopen(path, "wb")))
		rc = -3;
	if (rc == 0) {
		n = (kept.v[kept.n - 1].ms - kept.v[0].ms) * fps / 1000 + 1;
		fprintf(f, "YUV4MPEG2 W%ld H%ld F%ld:1 Ip A1:1 C444\n", p->cw, p->ch, (long)fps);
		for (k = 0; k < n; k++) {
			long to = j;
			while (to < kept.n && (k == n - 1 || (kept.v[to].ms - kept.v[0].ms) * fps <= k * 1000))
				to++;
			render(rgb, p, kept.v, j, to);
			j = to;
			for (i = 0; i < plane; i++) {
				int r = rgb[3 * i], g = rgb[3 * i + 1], b = rgb[3 * i + 2];
				yuv[i] = (77 * r + 150 * g + 29 * b) >> 8;
				yuv[plane + i] = (-43 * r - 85 * g + 128 * b + 32768) >> 8;
				yuv[2 * plane + i] = (128 * r - 107 * g - 21 * b + 32768) >> 8;
			}
			fputs("FRAME\n", f);
			fwrite(yuv, 1, 3 * plane, f);
		}
		if (ferror(f))
			rc = -3;
	}
	UNLOCK;
	if (f && fclose(f))
		rc = -3;
	free(kept.v);
	free(rgb);
	free(yuv);
	free(path);
	return rc;
}

/* Device */
static jstring info(JNIEnv *env, jlong s, jint d, const char *fam, int n)
{
	char buf[80];
	LOCKED(NULL)
	if (n == 0)
		snprintf(buf, sizeof buf, "%s", fam);
	else if (n == 1)
		snprintf(buf, sizeof buf, "%ldx%ld", p->cw, p->ch);
	else if (n == 2 || n == 3)
		snprintf(buf, sizeof buf, "%s-%s-%d", fam, n == 2 ? "PAD" : "PEN", d);
	else if (n == 4)
		snprintf(buf, sizeof buf, "%s 1.0", fam);
	UNLOCK;
	return n >= 0 && n <= 4 ? (*env)->NewStringUTF(env, buf) : NULL;
}

static jlong protect(jlong s, jint d, const char *fam)
{
	LOCKED(-1)
	UNLOCK;
	return 0;
}

static jlong show(jlong s, jint d, const char *fam, const char *what)
{
	LOCKED(-1)
	say(p, "%s", what);
	UNLOCK;
	return 0;
}

/* op 0: save the file into slot n, 1: read slot n into the file, 2: clear slot n */
static jlong devdata(JNIEnv *env, jlong s, jint d, const char *fam, jstring file, jint n, int op)
{
	char *path = utf(env, file);
	jlong rc = 0;
	long len = 0;
	unsigned char *data;
	LOCKED((free(path), -1))
	if (n < 0 || n >= SLOTS)
		rc = -2;
	else if (op == 0) {
		if ((data = slurp(path, &len))) {
			free(p->slot[n]);
			p->slot[n] = data;
			p->slotlen[n] = len;
		} else
			rc = -3;
	} else if (op == 1)
		rc = p->slot[n] ? spill(path, p->slot[n], p->slotlen[n]) : -4;
	else {
		free(p->slot[n]);
		p->slot[n] = NULL;
	}
	UNLOCK;
	free(path);
	return rc;
}

/* Fingerprint and text */
static jlong fparea(jlong s, jint d, const char *fam, jlong hwnd, jint l, jint t, jint w, jint h)
{
	LOCKED(-1)
	if (w <= 0 || h <= 0) {
		UNLOCK;
		return -2;
	}
	say(p, "fingerprint image in window %lld at %d,%d size %dx%d", (long long)hwnd, l, t, w, h);
	UNLOCK;
	return 0;
}

static jlong fpthreshold(jlong s, jint d, const char *fam, jint score)
{
	LOCKED(-1)
	if (score < 0 || score > 100) {
		UNLOCK;
		return -2;
	}
	say(p, "fingerprint threshold %d", score);
	UNLOCK;
	return 0;
}

static jstring fpdata(JNIEnv *env, jlong s, jint d, const char *fam)
{
	char *path = property(env, "ppsigntool.finger"), *text = NULL;
	long len;
	unsigned char *data;
	jstring out = NULL;
	{
		LOCKED((free(path), NULL))
		UNLOCK;
	}
	if ((data = slurp(path, &len)) && (text = b64enc(data, len)))
		out = (*env)->NewStringUTF(env, text);
	free(data);
	free(text);
	free(path);
	return out;
}

static jlong sendtext(JNIEnv *env, jlong s, jint d, const char *fam, jobjectArray lines, jintArray aligns, jintArray sizes, jbyte r, jbyte g, jbyte b)
{
	jsize n = lines ? (*env)->GetArrayLength(env, lines) : -1, i;
	jint *a, *z;
	char *text;
	LOCKED(-1)
	UNLOCK;
	if (!lines || !aligns || !sizes || (*env)->GetArrayLength(env, aligns) != n || (*env)->GetArrayLength(env, sizes) != n)
		return -2;
	a = (*env)->GetIntArrayElements(env, aligns, NULL);
	z = (*env)->GetIntArrayElements(env, sizes, NULL);
	for (i = 0; i < n; i++) {
		text = utf(env, (*env)->GetObjectArrayElement(env, lines, i));
		printf("[%s %d] text line %d, align %d, size %d, colour %d,%d,%d: %s\n", fam, d, (int)i, (int)a[i], (int)z[i],
			(unsigned char)r, (unsigned char)g, (unsigned char)b, text ? text : "");
		free(text);
	}
	fflush(stdout);
	(*env)->ReleaseIntArrayElements(env, aligns, a, JNI_ABORT);
	(*env)->ReleaseIntArrayElements(env, sizes, z, JNI_ABORT);
	return 0;
}

/* The JNI entry points: one set per family, all forwarding to the code above. */
#define N(F, name) Java_com_zenvetia_ppsigntool_PPSignToolSDK_JNI_1##F##_1##name
#define E JNIEXPORT
#define A JNIEnv *env, jclass cl, jlong s, jint d

#define COMMON(F) \
E void JNICALL N(F, AboutBox)(A) { aboutbox(s, d, #F); } \
E jlong JNICALL N(F, UnInitialDevice)(A) { return closepad(env, s, d, #F); } \
E jlong JNICALL N(F, CloseDevice)(A) { return closepad(env, s, d, #F); } \
E jlong JNICALL N(F, SetCanvasSize)(A, jlong x, jlong y, jlong w, jlong h) { return setcanvas(s, d, #F, x, y, w, h); } \
E jlong JNICALL N(F, SetPenColor)(A, jlong r, jlong g, jlong b) { return setpen(s, d, #F, 0, r, g, b); } \
E jlong JNICALL N(F, SetPenStyle)(A, jlong n) { return setpen(s, d, #F, 1, n, 0, 0); } \
E jlong JNICALL N(F, SetPenWidth)(A, jlong n) { return setpen(s, d, #F, 2, n, 0, 0); } \
E jlong JNICALL N(F, Clear)(A) { return clear(s, d, #F); } \
E void JNICALL N(F, ActiveTablet)(A, jlong on) { activetablet(s, d, #F, on); } \
E jlong JNICALL N(F, SignatureStatusCallback)(A, jstring c, jstring m) { return callback(env, s, d, #F, c, m, 0); } \
E jlong JNICALL N(F, RealTimeSignatureDataCallback)(A, jstring c, jstring m) { return callback(env, s, d, #F, c, m, 1); } \
E jlong JNICALL N(F, GetTotalPacketsNumber)(A) { return count(s, d, #F, 0); } \
E jstring JNICALL N(F, GetInkPointTime)(A, jlong i) { return inktime(env, s, d, #F, i); } \
E void JNICALL N(F, FreeInkPointTime)(A, jstring t) { } \
E jlong JNICALL N(F, EnableSaveVideoData)(A, jboolean on) { return enablevideo(s, d, #F, on); } \
E jlong JNICALL N(F, SetSaveCenterImageClip)(A, jlong on, jlong h, jlong v) { return setclip(s, d, #F, on, h, v); } \
E jlong JNICALL N(F, SaveDrawingImage)(A, jlong fmt, jstring f, jlong dpi) { return saveimage(env, s, d, #F, fmt, f, dpi, 0); } \
E jboolean JNICALL N(F, SaveDeviceImage)(A, jstring f) { return saveimage(env, s, d, #F, 1, f, 96, 1) == 0; } \
E jstring JNICALL N(F, PacketsBase64Encode)(A, jlong fmt) { return encode(env, s, d, #F, fmt); } \
E void JNICALL N(F, PacketsBase64EncodeFree)(A, jstring t) { } \
E jlong JNICALL N(F, Base64Decode)(A, jlong fmt, jstring t, jstring f) { return decode(env, s, d, #F, fmt, t, f); } \
E jlong JNICALL N(F, GetTotalDecodePacketsNumber)(A) { return count(s, d, #F, 1); } \
E jlong JNICALL N(F, GetDecodePacketsData)(A, jlong i, jlong type) { return decoded(s, d, #F, i, type); } \
E jlong JNICALL N(F, SaveDrawingVideo)(A, jlong fmt, jstring f, jlong fps) { return savevideo(env, s, d, #F, fmt, f, fps); } \
E jstring JNICALL N(F, getDeviceInfoS)(A, jint n) { return info(env, s, d, #F, n >= 0 && n <= 2 ? n : -1); } \
E jstring JNICALL N(F, GetHWPadID)(A) { return info(env, s, d, #F, 2); } \
E jstring JNICALL N(F, GetHWPenID)(A) { return info(env, s, d, #F, 3); } \
E jstring JNICALL N(F, GetHWVersionID)(A) { return info(env, s, d, #F, 4); } \
E jlong JNICALL N(F, GetProtectValidStatus)(A) { return protect(s, d, #F); } \
E jlong JNICALL N(F, DisplayHWVersion)(A, jboolean on) { return show(s, d, #F, on ? "version " #F " 1.0 shown" : "version hidden"); } \
E jlong JNICALL N(F, OpenLed)(A) { return show(s, d, #F, "LED on"); } \
E jlong JNICALL N(F, CloseLed)(A) { return show(s, d, #F, "LED off"); } \
E jlong JNICALL N(F, SaveDeviceData)(A, jstring f, jint n) { return devdata(env, s, d, #F, f, n, 0); } \
E jlong JNICALL N(F, ReadDeviceData)(A, jstring f, jint n) { return devdata(env, s, d, #F, f, n, 1); } \
E jlong JNICALL N(F, ClearDeviceData)(A, jint n) { return devdata(env, s, d, #F, NULL, n, 2); } \
E jlong JNICALL N(F, SetDisplayedFPImageAt)(A, jlong h, jint l, jint t, jint w, jint ht) { return fparea(s, d, #F, h, l, t, w, ht); } \
E jlong JNICALL N(F, SetCaptureFPImageThresholdValue)(A, jint score) { return fpthreshold(s, d, #F, score); } \
E jstring JNICALL N(F, GetFPFeatureBase64Data)(A) { return fpdata(env, s, d, #F); } \
E void JNICALL N(F, FreeFPFeatureBase64Data)(A, jstring t) { } \
E jlong JNICALL N(F, SendTextToDevice)(A, jobjectArray t, jintArray al, jintArray sz, jbyte r, jbyte g, jbyte b) \
	{ return sendtext(env, s, d, #F, t, al, sz, r, g, b); }

#define FAMILY(F) COMMON(F) \
E jboolean JNICALL N(F, InitialDevice)(JNIEnv *env, jclass cl, jint dev, jlong hwnd, jlong x, jlong y, jlong w, jlong h, jlongArray sid) \
	{ return initial(env, #F, dev, hwnd, x, y, w, h, sid); }

COMMON(PPNature)
FAMILY(PPL398)
FAMILY(PPL500)
FAMILY(PPL501F)
FAMILY(PPW300)
FAMILY(PPL1000)
FAMILY(PPLC700)
FAMILY(PPE640)
FAMILY(PPL401F)

E jlong JNICALL N(PPNature, InitialDevice)(JNIEnv *env, jclass cl, jint dev, jlong hwnd, jlongArray sid)
{
	return initial(env, "PPNature", dev, hwnd, 0, 0, 400, 300, sid) ? 0 : -1;
}

E jint JNICALL Java_com_zenvetia_ppsigntool_PPSignToolSDK_JNI_1getNativeWindowHandle(JNIEnv *env, jclass cl, jobject canvas)
{
	JAWT awt;
	JAWT_DrawingSurface *ds;
	JAWT_DrawingSurfaceInfo *dsi;
	jint h = -1;
	awt.version = JAWT_VERSION_1_4;
	if (!canvas || !JAWT_GetAWT(env, &awt) || !(ds = awt.GetDrawingSurface(env, canvas)))
		return -1;
	if (!(ds->Lock(ds) & JAWT_LOCK_ERROR)) {
		if ((dsi = ds->GetDrawingSurfaceInfo(ds))) {
			h = (jint)((JAWT_X11DrawingSurfaceInfo *)dsi->platformInfo)->drawable;
			ds->FreeDrawingSurfaceInfo(dsi);
		}
		ds->Unlock(ds);
	}
	awt.FreeDrawingSurface(ds);
	return h;
}

E void JNICALL Java_com_zenvetia_ppsigntool_PPSignToolSDK_JNI_1InitialJNI(JNIEnv *env, jclass cl)
{
	pthread_mutex_lock(&mu);
	ready = 1;
	UNLOCK;
}

E void JNICALL Java_com_zenvetia_ppsigntool_PPSignToolSDK_JNI_1UninitialJNI(JNIEnv *env, jclass cl)
{
	pthread_mutex_lock(&mu);
	ready = 0;
	UNLOCK;
}
