package app.core.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The app's helpers: storage path, file write and delete, toast and the focus border. */
public class AppUtil {
	public static String getExternalStorageDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static void writeFile(String path, String text) {
		File file = new File(path);
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(text);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void deleteFile(String path) {
		new File(path).delete();
	}

	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** Corner radii (top-left, top-right, bottom-right, bottom-left), fill colour, stroke width and colour, and the ripple colour of a press. */
	public static void setRippleBackground(View view, int topLeft, int topRight, int bottomRight, int bottomLeft, int color, int stroke, int strokeColor, int rippleColor) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadii(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
		drawable.setColor(color);
		drawable.setStroke(stroke, strokeColor);
		view.setBackground(new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null));
	}
}
