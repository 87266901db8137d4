/*
 * Writes bitmaps to JPEG files and supplies folders and temporary files under external storage.
 * Each root-path getter builds a fixed tsign subfolder path, creates the folder if missing, and
 * returns the path with a trailing slash, or null when the folder cannot be made. The temp-file
 * getters append the current time in milliseconds and an extension to that path, then create an
 * empty file there.
 */
package cn.talreno.esign.tsignlivenesssdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TgPictureUtil {

    /**
     * 将位图生成JPG文件（透明区域以白色填充）
     */
    public static void saveBitmapToJPG(Bitmap bitmap, File file) throws IOException{
        // The source bitmap is left unchanged. White must be painted on the same-sized copy before
        // the source is drawn at the origin, so the source is composited over it before JPEG
        // discards alpha.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cavas = new Canvas(newBitmap);
        cavas.drawColor(Color.WHITE);
        cavas.drawBitmap(bitmap, 0, 0, null);
        OutputStream outStream = new FileOutputStream(file);
        // Quality 100 is the highest JPEG setting; FileOutputStream truncates any existing file at
        // this path.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        outStream.close();
    }


    /**
     * 获取相册目录文件，目录无法创建时返回null
     */
    public static File getAlbumStorageDir(String albumName){
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // Short-circuiting means mkdirs runs only when the path does not exist yet.
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    /**
     * 获取缓存照片的文件信息，失败时返回null
     */
    public static File getTSignPicTmpFile() {
        String picRootPath = getTSignPicRootPath();

        try {
            // A null root from getTSignPicRootPath makes this constructor throw
            // NullPointerException, which the catch below turns into a null result.
            File file = new File(picRootPath);
            file.mkdirs();
            // A root of R and a clock of 1234 give the file name R1234.png.
            picRootPath += System.currentTimeMillis();
            picRootPath += ".png";
            file = new File(picRootPath);
            // If the name already exists, for example after a second call in the same millisecond,
            // the false result is ignored and that existing file is returned.
            file.createNewFile();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getTSignPicRootPath() {

        String picRootPath = Environment.getExternalStorageDirectory()
                + "/tsign/pic/";
        File file = new File(picRootPath, "");
        if (file.exists() || file.mkdirs()) {
            return picRootPath;
        } else {
            return null;
        }
    }

    public static String getTSignLargePicRootPath() {

        String picRootPath = Environment.getExternalStorageDirectory()
                + "/tsign/largepic/";
        File file = new File(picRootPath, "");
        if (file.exists() || file.mkdirs()) {
            return picRootPath;
        } else {
            return null;
        }
    }

    /**
     * 获取PDF缓存文件信息
     */
    public static File getTSignPdfTmpFile() {
        String pdfRootPath = getTSignPdfRootPath();
        if (pdfRootPath == null) {
            return null;
        }

        File file = new File(pdfRootPath);
        file.mkdirs();

        pdfRootPath += System.currentTimeMillis();
        pdfRootPath += ".pdf";
        file = new File(pdfRootPath);
        try {
            // A creation failure is swallowed, so the caller may get a File that does not exist on
            // disk.
            file.createNewFile();
        } catch (IOException ignored) {
        }
        return file;
    }

    public static String getTSignPdfRootPath() {

        String pdfRootPath = Environment.getExternalStorageDirectory()
                + "/tsign/pdf/";
        File file = new File(pdfRootPath, "");
        if (file.exists() || file.mkdirs()) {
            return pdfRootPath;
        } else {
            return null;
        }
    }

    public static File getTSignVideoTmpFile() {
        // Same steps as getTSignPdfTmpFile, using an .mp4 name under the video folder.
        String videoRootPath = getTSignVideoRootPath();
        if (videoRootPath == null) {
            return null;
        }

        File file = new File(videoRootPath);
        file.mkdirs();

        videoRootPath += System.currentTimeMillis();
        videoRootPath += ".mp4";
        file = new File(videoRootPath);
        try {
            file.createNewFile();
        } catch (IOException ignored) {
        }
        return file;
    }

    public static String getTSignVideoRootPath() {
        String videoRootPath = Environment.getExternalStorageDirectory() + "/tsign/video/";
        File file = new File(videoRootPath, "");
        if (file.exists() || file.mkdirs()) {
            return videoRootPath;
        } else {
            return null;
        }

    }
}
