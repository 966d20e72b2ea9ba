#!/usr/bin/env python3
"""Does for ARouter what Android's jetifier does in a Gradle build: its annotation processor and its runtime
name the support library's Fragment, which an androidx app doesn't have, so that name becomes androidx's Fragment
in every text of the class files' constant pools. Usage: jetify.py IN.jar OUT.jar"""
import struct, sys, zipfile

NAMES = [(b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'),
         (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment')]
# constant pool tags and the size of their data; 1 (Utf8) has a two-byte length before its bytes
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack_from('>H', data, 8)[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack_from('>H', data, pos + 1)[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old, new)
            out.append(b'\x01' + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


with zipfile.ZipFile(sys.argv[1]) as source, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as target:
    for item in source.infolist():
        data = source.read(item.filename)
        target.writestr(item, jetify(data) if item.filename.endswith('.class') else data)
